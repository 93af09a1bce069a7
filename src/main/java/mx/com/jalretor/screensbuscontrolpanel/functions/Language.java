package mx.com.jalretor.screensbuscontrolpanel.functions;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;

/**
 * The texts of the interface in one language, read from /Languages/<language>.properties; a
 * language without a file gets the Spanish texts.
 */
public class Language extends Properties {

    /**
     * Texts of the machine's default locale.
     */
    public static Language getLocalLanguage() {
        Language language = new Language();
        // Only the language code is used, so es_MX and es_ES both read es.properties.
        InputStream in = Language.class.getResourceAsStream("/Languages/" + Locale.getDefault().getLanguage() + ".properties");
        if (in == null) {
            in = Language.class.getResourceAsStream("/Languages/es.properties");
        }
        // Reading through a UTF-8 reader lets the files hold accented text directly.
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            language.load(reader);
        } catch (IOException ex) {
            // On a read error the keys loaded so far are kept, and missing keys give null from
            // getProperty.
            ex.printStackTrace();
        }
        return language;
    }
}
