package mx.com.jalretor.screensbuscontrolpanel.gui;

import org.junit.After;
import org.junit.Before;

/**
 * The window tests start on the sample data and leave no window open.
 */
public abstract class WindowsTest {

    @Before
    public void setUp() throws Exception {
        // Fresh sample data, so counts and states start the same.
        Gui.resetData();
    }

    @After
    public void tearDown() throws Exception {
        // Leaves no window for the next test's waits to find.
        Gui.closeAll();
    }
}
