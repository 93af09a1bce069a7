/*
 * Runs a playlist of media for one route through libvlc: a Swing control panel stays on the main
 * screen while the video plays in a borderless frame on another screen. The constructor builds the
 * form, fills in the localized route text and shows a red background. Pressing Play sets up the
 * native player, plays entry 0 of the list, seeks to a saved time if one exists, registers the
 * end-of-media listener and turns the background green. The fields mediaList, size and cont are
 * shared: each entry started through reproduceVideo is the one at index cont, and cont then moves
 * forward. Back and Shutdown pass the playback time and route id to an external script before they
 * release the player or exit.
 */
package mx.com.jalretor.screensbuscontrolpanel.gui;

import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import mx.com.jalretor.screensbuscontrolpanel.daos.ListaReproduccionDAO;
import mx.com.jalretor.screensbuscontrolpanel.functions.Language;
import mx.com.jalretor.screensbuscontrolpanel.models.ListaReproduccion;
import mx.com.jalretor.screensbuscontrolpanel.models.Ruta;

import uk.co.caprica.vlcj.binding.LibVlc;
import uk.co.caprica.vlcj.binding.internal.libvlc_media_t;
import uk.co.caprica.vlcj.player.MediaPlayer;
import uk.co.caprica.vlcj.player.MediaPlayerEventAdapter;
import uk.co.caprica.vlcj.player.MediaPlayerFactory;
import uk.co.caprica.vlcj.player.embedded.EmbeddedMediaPlayer;
import uk.co.caprica.vlcj.player.embedded.x.XFullScreenStrategy;
import uk.co.caprica.vlcj.runtime.RuntimeUtil;
import uk.co.caprica.vlcj.runtime.x.LibXUtil;

/**
 * The field initializers below run in declaration order before the constructor body, so the
 * playlist is already loaded from the DAO when the form is built.
 */
public class PlayWindow extends JFrame {

    /**
     * Source of every localized string that is set on the labels, title and shutdown dialog.
     */
    Language language = Language.getLocalLanguage();
    /**
     * Classpath locations of the button icons, read by initComponents; setPauseButton reads
     * btnPlayImg and btnPauseImg again each time it swaps the pause icon.
     */
    String btnBackImg = "/Iconos/Back.png";
    String btnSkipImg = "/Iconos/Skip.png";
    String btnPlayImg = "/Iconos/Play.png";
    String btnPauseImg = "/Iconos/Pause.png";
    String btnVolDownImg = "/Iconos/VolumeDown.png";
    String btnVolUPImg = "/Iconos/VolumeUP.png";
    String btnEmergencyImg = "/Iconos/Emergency.png";
    String btnShutdownImg = "/Iconos/ShutDown.png";
    ListaReproduccionDAO listaReproduccionDAO = new ListaReproduccionDAO();
    /**
     * Only its existence is checked, in initializeVideo, to decide whether to seek into the first
     * entry; the reading itself opens the same path from a string literal.
     */
    File lastTime = new File("/home/autobus/Documentos/tmp/tiempo.txt");
    /**
     * Loaded once per window; size is taken from this list right away, so rows added or removed
     * later do not change how many entries this window plays.
     */
    List<ListaReproduccion> mediaList = listaReproduccionDAO.listAll();
    int size = mediaList.size();
    /**
     * Index of the next entry to play. reproduceVideo reads it and then adds one, so after
     * playback starts it also counts the entries started; cont == size means the list is used up.
     */
    int cont = 0;
    boolean flag = false;
    /**
     * The video frame, which stays null until initializeVideo runs and only gets a value when at
     * least a second screen exists; the handlers use null here to mean there is no video frame to
     * dispose, hide or show.
     */
    JFrame jFrame = null;
    /**
     * The player and its factory stay null until Play runs initializeVideo; Back and Shutdown
     * check for null because they can be pressed before that.
     */
    EmbeddedMediaPlayer embeddedMediaPlayer = null;
    MediaPlayerFactory mediaPlayerFactory = null;
    /**
     * Pause state as this window sees it. It always changes together with an explicit setPause
     * call, so it matches the player.
     */
    boolean pause = false;
    /**
     * Route shown in the header; its id is the second argument passed to the save script.
     */
    Ruta ruta;

    /**
     * initComponents must run first because it creates the labels that the following lines
     * relabel.
     */
    public PlayWindow(Ruta ruta) {
        initComponents();
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        setSize(1024, 768);
        // Prepares the X library for the native video that initializeVideo loads later.
        LibXUtil.initialise();
        //Cargar los textos de la interfaz gráfica a traves del objeto Language
        lblRoute.setText(language.getProperty("route") + ": " + ruta.getOrigen() + " - " + ruta.getDestino());
        lblPlaying.setText(language.getProperty("playing"));
        lblMediaPlaying.setText(language.getProperty("noMedia"));
        setTitle(language.getProperty("playingTitle"));
        // A red background means nothing is playing; Play and Pause switch it to green and back.
        setBackGroundColors(false);
        this.ruta = ruta;
        // Sends the panel behind other windows and requests focus; reproduceVideo repeats this
        // each time an entry starts.
        toBack();
        requestFocus();
    }

    /**
     * Cambiar el color de fondo de la ventana(En determinados casos se usara
     * rojo y en otros verde)
     *
     * @param playing Dependiendo del color se decide que conlor se usara
     */
    public void setBackGroundColors(boolean playing) {
        // Callers pass true only while media plays (Play, resuming from Pause or Emergency) and
        // false otherwise, so the color shows the play state at a glance.
        if (playing) {
            getContentPane().setBackground(new Color(0, 96, 0));
        } else {
            getContentPane().setBackground(new Color(127, 0, 0));
        }
    }

    /**
     * Actualizar el boton para reanudar o pausar la reproducia
     *
     * @param paused Verificaquie si estamos en modo pausa o no
     */
    public void setPauseButton(boolean paused) {
        // When paused, the button shows the play icon so that it offers to resume; otherwise it
        // shows the pause icon.
        ImageIcon iconPauseBtn;
        if (paused) {
            iconPauseBtn = new ImageIcon(getClass().getResource(btnPlayImg));
        } else {
            iconPauseBtn = new ImageIcon(getClass().getResource(btnPauseImg));
        }
        Image imgBtnPause = iconPauseBtn.getImage();
        Dimension prefSizePause = btnPause.getPreferredSize();
        // The icon is scaled to 60% of the button's preferred size; with the 200x200 set in
        // initComponents that gives 120x120.
        int widthPause = (int) (prefSizePause.getWidth() * 0.6);
        int heightPause = (int) (prefSizePause.getHeight() * 0.6);
        Image imgRedimBtnPause = imgBtnPause.getScaledInstance(widthPause, heightPause, Image.SCALE_DEFAULT);
        ImageIcon iconRedimBtnPause = new ImageIcon(imgRedimBtnPause);
        btnPause.setIcon(iconRedimBtnPause);
        btnPause.setOpaque(false);
        btnPause.setContentAreaFilled(false);
        btnPause.setBorderPainted(false);
    }

    /**
     * Nos crear una ventana donde se reproducira el multimedia completamente en
     * pantalla
     */
    public void initializeVideo() {
        // libvlc must be findable and loaded through JNA before MediaPlayerFactory is created
        // below, or the factory cannot bind to the native library.
        NativeLibrary.addSearchPath(RuntimeUtil.getLibVlcLibraryName(), "/usr/lib/x86_64-linux-gnu");
        System.setProperty("VLC_PLUGIN_PATH", "/usr/lib/x86_64-linux-gnu/libvlc.so.5.6.0");
        Native.loadLibrary(RuntimeUtil.getLibVlcLibraryName(), LibVlc.class);

        // Starting at j = 1 skips the first screen device, which leaves the video frames on the
        // other screens.
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice gs[] = ge.getScreenDevices();
        Canvas c = new Canvas();
        // With a single screen the loop body never runs, so jFrame stays null and the initial
        // canvas is never attached.
        for (int j = 1; j < gs.length; j++) {
            GraphicsDevice gd = gs[j];
            GraphicsConfiguration[] gc = gd.getConfigurations();
            // Only configuration 0 of each device is used, so i is always 0 and the offsets i * 50
            // and i * 60 add nothing; the frame sits at the device's origin. For example, with
            // bounds x = 1024 and y = 0 it is placed at (1024, 0).
            for (int i = 0; i < 1; i++) {
                jFrame = new JFrame();
                Rectangle gcBounds = gc[i].getBounds();
                int xoffs = gcBounds.x;
                int yoffs = gcBounds.y;
                System.out.println(xoffs);
                System.out.println(yoffs);
                jFrame.setLocation(i * 50 + xoffs, i * 60 + yoffs);
                // Initial size only; the full-screen calls below make the frame cover the screen.
                jFrame.setSize(1000, 600);
                jFrame.setAlwaysOnTop(true);
                // Closing the video frame ends the whole application, not just the video.
                jFrame.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
                jFrame.setUndecorated(true);
                // The frame is shown and then the canvas is added to it, before the canvas is
                // handed to libvlc as its video surface.
                jFrame.setVisible(true);
                jFrame.toFront();
                JPanel p = new JPanel();
                c = new Canvas();
                c.setBackground(Color.black);
                p.setLayout(new BorderLayout());
                p.add(c);
                jFrame.add(p);
            }
        }
        mediaPlayerFactory = new MediaPlayerFactory();
        // The full-screen strategy and the video surface both refer to the last frame and its
        // canvas, so with more than two screens only the last extra screen shows video. With a
        // single screen there is no frame, and libvlc shows the video in a window of its own.
        embeddedMediaPlayer = mediaPlayerFactory.newEmbeddedMediaPlayer(jFrame != null ? new XFullScreenStrategy(jFrame) : null);
        if (jFrame != null) {
            embeddedMediaPlayer.setVideoSurface(mediaPlayerFactory.newVideoSurface(c));
            LibXUtil.setFullScreenWindow(jFrame, true);
        }
        // Switches to full screen through the strategy built above.
        embeddedMediaPlayer.toggleFullScreen();
        // With mouse and key handling off, input over the video does not reach libvlc, so the
        // panel buttons are the only controls.
        embeddedMediaPlayer.setEnableMouseInputHandling(false);
        embeddedMediaPlayer.setEnableKeyInputHandling(false);
        // Starts entry 0 first; the seek below then applies to that entry.
        reproduceVideo();
        //Verificar si hay que reanudar un video
        if (lastTime.exists()) {
            // Every line is parsed and the last one wins. An empty file leaves 0, which seeks to
            // the start. A line that is not a number throws NumberFormatException, which these
            // catches do not handle, and that exception leaves initializeVideo.
            String line = "";
            long milliseconds = 0;
            try (BufferedReader in = new BufferedReader(new FileReader("/home/autobus/Documentos/tmp/tiempo.txt"))) {
                while ((line = in.readLine()) != null) {
                    milliseconds = Long.parseLong(line);
                }
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // The value is taken as milliseconds into the entry just started.
            embeddedMediaPlayer.setTime(milliseconds);
        }
    }

    /**
     * Precondition: cont < size, or mediaList.get throws. Skip and the end listener check this
     * themselves. The call from initializeVideo needs the list to be non-empty.
     */
    public void reproduceVideo() {
        ListaReproduccion listaReproduccion = mediaList.get(cont);
        String mediaRoute = listaReproduccion.getRutaMultimedia();
        String type = listaReproduccion.getTipoMultimedia().getTipoMultimedia();
        String title = listaReproduccion.getTituloMultimedia();
        // cont is still the index being played here, so this runs when the second entry (index 1)
        // starts and puts back the playing text.
        if (cont == 1) {
            lblPlaying.setText(language.getProperty("playing"));
        }
        // A type that matches none of the four cases leaves lblMediaPlaying with the previous
        // entry's text. A null type makes the switch throw NullPointerException.
        switch (type) {
            case "Publicidad":
                lblMediaPlaying.setText(language.getProperty("advertising") + ": " + title);
                break;
            case "Pelicula":
                lblMediaPlaying.setText(language.getProperty("movie") + ": " + title);
                break;
            case "Serie":
                lblMediaPlaying.setText(language.getProperty("series") + ": " + title);
                break;
            case "Documental":
                lblMediaPlaying.setText(language.getProperty("documentary") + ": " + title);
                break;
        }
        // The DAO records the impression before playback starts, so it counts even if playMedia
        // fails.
        listaReproduccionDAO.addImpacto(listaReproduccion);
        embeddedMediaPlayer.playMedia(mediaRoute); // Play multimedia
        // Worked example with size 3: Play plays index 0 and sets cont to 1. Skip plays 1 (cont
        // 2), then 2 (cont 3). After that Skip does nothing and the end listener shows the
        // finished text.
        cont++;
        toBack();
        requestFocus();
    }

    /**
     * Must be called after initializeVideo, since it needs the player. Each call adds another
     * listener that advances the list on its own; Play disables itself, so this runs once per
     * window.
     */
    public void addFinishedListener() {
        embeddedMediaPlayer.addMediaPlayerEventListener(new MediaPlayerEventAdapter() {
            // Set only by finished, so mediaChanged can tell a change caused by the end of a media
            // apart from one caused by playMedia in Skip or reproduceVideo.
            boolean ended = false;

            /**
             * vlcj resets the finished media after this listener has run, which would stop a media
             * started here; the next entry starts on the media change that the reset raises.
             */
            @Override
            public void finished(MediaPlayer mediaPlayer) {
                ended = true;
            }

            @Override
            public void mediaChanged(MediaPlayer mediaPlayer, libvlc_media_t media, String mrl) {
                // Media changes that do not follow a finished event, such as those from Skip's own
                // playMedia call, are ignored here.
                if (!ended) {
                    return;
                }
                // Cleared before the task is queued, so a further media change before the next
                // finished event does not advance the list a second time.
                ended = false;
                // Runs on the event thread, as the buttons do, so Skip and the end of an entry
                // never move cont or the labels at the same time.
                SwingUtilities.invokeLater(() -> {
                    // When the list is used up, the finished text is shown and the title is
                    // cleared; cont stays at size, so Skip stays inert too.
                    if (cont < size) {
                        reproduceVideo();
                        // The same reproduceVideo then deleteRow pair as in Skip, so an entry that
                        // ends and an entry that is skipped update the DAO the same way.
                        listaReproduccionDAO.deleteRow();
                    } else {
                        lblPlaying.setText(language.getProperty("finished"));
                        lblMediaPlaying.setText("");
                    }
                });

            }
        });
    }

    @Override
    public Image getIconImage() {
        // The logo is loaded from the classpath on every call; initComponents uses this method to
        // set the window icon.
        return Toolkit.getDefaultToolkit().getImage(getClass().getResource("/Iconos/logo.png"));
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        btnBack = new javax.swing.JButton();
        btnSkip = new javax.swing.JButton();
        btnPlay = new javax.swing.JButton();
        btnVolUp = new javax.swing.JButton();
        btnVolDown = new javax.swing.JButton();
        lblRoute = new javax.swing.JLabel();
        lblPlaying = new javax.swing.JLabel();
        lblMediaPlaying = new javax.swing.JLabel();
        btnPause = new javax.swing.JButton();
        lblVolume = new javax.swing.JLabel();
        lblVolumeLevel = new javax.swing.JLabel();
        btnEmergency = new javax.swing.JButton();
        btnShutdown = new javax.swing.JButton();

        // The panel is undecorated and cannot be resized, so the buttons are the only way to leave
        // it; closing it exits the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Reproducir multimedia");
        setIconImage(getIconImage());
        setUndecorated(true);
        setResizable(false);

        btnBack.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
        // The preferred size must be set before it is read below, because the icon scale comes
        // from it.
        btnBack.setPreferredSize(new java.awt.Dimension(200, 200));
        ImageIcon iconBackBtn = new ImageIcon(getClass().getResource(btnBackImg));
        Image imgBtnBack = iconBackBtn.getImage();
        Dimension prefSizeBack = btnBack.getPreferredSize();
        int widthBack = (int) (prefSizeBack.getWidth() * 0.6);
        int heightBack = (int) (prefSizeBack.getHeight() * 0.6);
        Image imgRedimBtnBack = imgBtnBack.getScaledInstance(widthBack, heightBack, Image.SCALE_DEFAULT);
        ImageIcon iconRedimBtnBack = new ImageIcon(imgRedimBtnBack);
        btnBack.setIcon(iconRedimBtnBack);
        btnBack.setOpaque(false);
        btnBack.setContentAreaFilled(false);
        btnBack.setBorderPainted(false);
        btnBack.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBackActionPerformed(evt);
            }
        });

        btnSkip.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
        // Skip, volume up, volume down and pause start disabled because their handlers use
        // embeddedMediaPlayer without a null check; Play enables them after creating the player.
        btnSkip.setEnabled(false);
        btnSkip.setPreferredSize(new java.awt.Dimension(200, 200));
        ImageIcon iconSkipBtn = new ImageIcon(getClass().getResource(btnSkipImg));
        Image imgBtnSkip = iconSkipBtn.getImage();
        Dimension prefSizeSkip = btnSkip.getPreferredSize();
        int widthSkip = (int) (prefSizeSkip.getWidth() * 0.6);
        int heightSkip = (int) (prefSizeSkip.getHeight() * 0.6);
        Image imgRedimBtnSkip = imgBtnSkip.getScaledInstance(widthSkip, heightSkip, Image.SCALE_DEFAULT);
        ImageIcon iconRedimBtnSkip = new ImageIcon(imgRedimBtnSkip);
        btnSkip.setIcon(iconRedimBtnSkip);
        btnSkip.setOpaque(false);
        btnSkip.setContentAreaFilled(false);
        btnSkip.setBorderPainted(false);
        btnSkip.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSkipActionPerformed(evt);
            }
        });

        btnPlay.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
        btnPlay.setPreferredSize(new java.awt.Dimension(200, 200));
        ImageIcon iconPlayBtn = new ImageIcon(getClass().getResource(btnPlayImg));
        Image imgBtnPlay = iconPlayBtn.getImage();
        Dimension prefSizePlay = btnPlay.getPreferredSize();
        int widthPlay = (int) (prefSizePlay.getWidth() * 0.6);
        int heightPlay = (int) (prefSizePlay.getHeight() * 0.6);
        Image imgRedimBtnPlay = imgBtnPlay.getScaledInstance(widthPlay, heightPlay, Image.SCALE_DEFAULT);
        ImageIcon iconRedimBtnPlay = new ImageIcon(imgRedimBtnPlay);
        btnPlay.setIcon(iconRedimBtnPlay);
        btnPlay.setOpaque(false);
        btnPlay.setContentAreaFilled(false);
        btnPlay.setBorderPainted(false);
        btnPlay.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPlayActionPerformed(evt);
            }
        });

        btnVolUp.setFont(new java.awt.Font("Tahoma", 1, 48)); // NOI18N
        btnVolUp.setEnabled(false);
        btnVolUp.setPreferredSize(new java.awt.Dimension(200, 200));
        ImageIcon iconVolUpBtn = new ImageIcon(getClass().getResource(btnVolUPImg));
        Image imgBtnVolUp = iconVolUpBtn.getImage();
        Dimension prefSizeVolUp = btnVolUp.getPreferredSize();
        int widthVolUp = (int) (prefSizeVolUp.getWidth() * 0.6);
        int heightVolUp = (int) (prefSizeVolUp.getHeight() * 0.6);
        Image imgRedimBtnVolUp = imgBtnVolUp.getScaledInstance(widthVolUp, heightVolUp, Image.SCALE_DEFAULT);
        ImageIcon iconRedimBtnVolUp = new ImageIcon(imgRedimBtnVolUp);
        btnVolUp.setIcon(iconRedimBtnVolUp);
        btnVolUp.setOpaque(false);
        btnVolUp.setContentAreaFilled(false);
        btnVolUp.setBorderPainted(false);
        btnVolUp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVolUpActionPerformed(evt);
            }
        });

        btnVolDown.setFont(new java.awt.Font("Tahoma", 1, 48)); // NOI18N
        btnVolDown.setEnabled(false);
        btnVolDown.setPreferredSize(new java.awt.Dimension(200, 200));
        ImageIcon iconVolDownBtn = new ImageIcon(getClass().getResource(btnVolDownImg));
        Image imgBtnVolDown = iconVolDownBtn.getImage();
        Dimension prefSizeVolDown = btnVolDown.getPreferredSize();
        int widthVolDown = (int) (prefSizeVolDown.getWidth() * 0.6);
        int heightVolDown = (int) (prefSizeVolDown.getHeight() * 0.6);
        Image imgRedimBtnVolDown = imgBtnVolDown.getScaledInstance(widthVolDown, heightVolDown, Image.SCALE_DEFAULT);
        ImageIcon iconRedimBtnVolDown = new ImageIcon(imgRedimBtnVolDown);
        btnVolDown.setIcon(iconRedimBtnVolDown);
        btnVolDown.setOpaque(false);
        btnVolDown.setContentAreaFilled(false);
        btnVolDown.setBorderPainted(false);
        btnVolDown.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVolDownActionPerformed(evt);
            }
        });

        lblRoute.setFont(new java.awt.Font("Tahoma", 1, 36)); // NOI18N
        // Design-time placeholder; the constructor replaces it with the localized route.
        lblRoute.setText("Ruta: Chihuahua - Parral");

        lblPlaying.setFont(new java.awt.Font("Tahoma", 1, 36)); // NOI18N
        lblPlaying.setText("Reproduciendo");

        lblMediaPlaying.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
        lblMediaPlaying.setText("Pelicula: Guardianes de la galaxia Vol 2");

        btnPause.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
        btnPause.setEnabled(false);
        btnPause.setPreferredSize(new java.awt.Dimension(200, 200));
        // The same icon as btnPauseImg, so the button first offers to pause; setPauseButton swaps
        // it later.
        ImageIcon iconPauseBtn = new ImageIcon(getClass().getResource("/Iconos/Pause.png"));
        Image imgBtnPause = iconPauseBtn.getImage();
        Dimension prefSizePause = btnPause.getPreferredSize();
        int widthPause = (int) (prefSizePause.getWidth() * 0.6);
        int heightPause = (int) (prefSizePause.getHeight() * 0.6);
        Image imgRedimBtnPause = imgBtnPause.getScaledInstance(widthPause, heightPause, Image.SCALE_DEFAULT);
        ImageIcon iconRedimBtnPause = new ImageIcon(imgRedimBtnPause);
        btnPause.setIcon(iconRedimBtnPause);
        btnPause.setOpaque(false);
        btnPause.setContentAreaFilled(false);
        btnPause.setBorderPainted(false);
        btnPause.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPauseActionPerformed(evt);
            }
        });

        lblVolume.setBackground(new java.awt.Color(255, 255, 255));
        lblVolume.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
        lblVolume.setForeground(new java.awt.Color(255, 255, 255));
        lblVolume.setText("Vol.");

        lblVolumeLevel.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
        lblVolumeLevel.setForeground(new java.awt.Color(255, 255, 255));
        // Shown before any volume press and not read from the player; it is updated only after a
        // volume button changes the volume.
        lblVolumeLevel.setText("100");

        btnEmergency.setFont(new java.awt.Font("Tahoma", 1, 24)); // NOI18N
        btnEmergency.setPreferredSize(new java.awt.Dimension(200, 200));
        ImageIcon iconEmergencyBtn = new ImageIcon(getClass().getResource(btnEmergencyImg));
        Image imgBtnEmergency = iconEmergencyBtn.getImage();
        Dimension prefSizeEmergency = btnEmergency.getPreferredSize();
        int widthEmergency = (int) (prefSizeEmergency.getWidth() * 0.6);
        int heightEmergency = (int) (prefSizeEmergency.getHeight() * 0.6);
        Image imgRedimBtnEmergency = imgBtnEmergency.getScaledInstance(widthEmergency, heightEmergency, Image.SCALE_DEFAULT);
        ImageIcon iconRedimBtnEmergency = new ImageIcon(imgRedimBtnEmergency);
        btnEmergency.setIcon(iconRedimBtnEmergency);
        btnEmergency.setOpaque(false);
        btnEmergency.setContentAreaFilled(false);
        btnEmergency.setBorderPainted(false);
        btnEmergency.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEmergencyActionPerformed(evt);
            }
        });

        btnShutdown.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        btnShutdown.setPreferredSize(new java.awt.Dimension(200, 200));
        ImageIcon iconShutdownBtn = new ImageIcon(getClass().getResource(btnShutdownImg));
        Image imgBtnShutdown = iconShutdownBtn.getImage();
        Dimension prefSizeShutdown = btnShutdown.getPreferredSize();
        int widthShutdown = (int) (prefSizeShutdown.getWidth() * 0.6);
        int heightShutdown = (int) (prefSizeShutdown.getHeight() * 0.6);
        Image imgRedimBtnShutdown = imgBtnShutdown.getScaledInstance(widthShutdown, heightShutdown, Image.SCALE_DEFAULT);
        ImageIcon iconRedimBtnShutdown = new ImageIcon(imgRedimBtnShutdown);
        btnShutdown.setIcon(iconRedimBtnShutdown);
        btnShutdown.setOpaque(false);
        btnShutdown.setContentAreaFilled(false);
        btnShutdown.setBorderPainted(false);
        btnShutdown.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnShutdownActionPerformed(evt);
            }
        });

        // The route and title labels sit above the row of Back, Skip, Play and Pause. Shutdown,
        // Emergency, volume up, the volume label and volume down form the right column.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lblRoute)
                    .addComponent(lblPlaying)
                    .addComponent(lblMediaPlaying)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(btnBack, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(btnSkip, javax.swing.GroupLayout.PREFERRED_SIZE, 189, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(btnPlay, javax.swing.GroupLayout.PREFERRED_SIZE, 187, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(btnPause, javax.swing.GroupLayout.PREFERRED_SIZE, 180, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGap(46, 46, 46)
                                .addComponent(lblVolume)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lblVolumeLevel))
                            .addGroup(layout.createSequentialGroup()
                                .addGap(18, 18, 18)
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                    .addComponent(btnVolUp, javax.swing.GroupLayout.DEFAULT_SIZE, 174, Short.MAX_VALUE)
                                    .addComponent(btnEmergency, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                                    .addComponent(btnVolDown, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 18, Short.MAX_VALUE)
                        .addComponent(btnShutdown, javax.swing.GroupLayout.PREFERRED_SIZE, 174, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(20, 20, 20)
                        .addComponent(lblRoute)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lblPlaying)
                        .addGap(18, 18, 18)
                        .addComponent(lblMediaPlaying)
                        .addGap(50, 50, 50))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(btnShutdown, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)))
                .addComponent(btnEmergency, javax.swing.GroupLayout.PREFERRED_SIZE, 154, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(btnVolUp, javax.swing.GroupLayout.PREFERRED_SIZE, 154, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lblVolume)
                    .addComponent(lblVolumeLevel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(btnSkip, javax.swing.GroupLayout.PREFERRED_SIZE, 154, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnBack, javax.swing.GroupLayout.PREFERRED_SIZE, 154, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnPlay, javax.swing.GroupLayout.PREFERRED_SIZE, 154, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnPause, javax.swing.GroupLayout.PREFERRED_SIZE, 154, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(btnVolDown, javax.swing.GroupLayout.PREFERRED_SIZE, 154, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(30, 30, 30))
        );

        // Sizes the window to the layout's preferred size; the constructor then maximizes it.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Guards Back so it acts only once; it is never reset, so further presses do nothing while the
     * window is closing.
     */
    int contBack = 0;

    private void btnBackActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnBackActionPerformed
        if (contBack == 0) {
            contBack++;
            // The Main window opens before the player is released.
            Main main = new Main();
            main.setVisible(true);
            try {
                if (embeddedMediaPlayer != null) {
                    // The current time in milliseconds and the route id go to the external script,
                    // which is started but not waited for. getTime must be read here, before stop
                    // and release below.
                    ProcessBuilder processBuilder = new ProcessBuilder("/home/autobus/Software/Scripts/GuardarTiempoYRuta/GuardarTiempoYRuta.sh", Long.toString(embeddedMediaPlayer.getTime()), Integer.toString(ruta.getIdRuta()));
                    processBuilder.start();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // The player and its factory exist once Play was pressed, and are released here; the
            // video frame exists only with a second screen.
            if (embeddedMediaPlayer != null) {
                embeddedMediaPlayer.stop();
                embeddedMediaPlayer.release();
                mediaPlayerFactory.release();
            }
            if (jFrame != null) {
                jFrame.dispose();
            }
            // Disposes only this panel. The window opened above stays up, so the application keeps
            // running.
            dispose();
        }
    }//GEN-LAST:event_btnBackActionPerformed

    /**
     * Play disables itself, so the native player and the listener are created once.
     * addFinishedListener must follow initializeVideo because it needs the player.
     */
    private void btnPlayActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPlayActionPerformed
        btnPlay.setEnabled(false);
        btnSkip.setEnabled(true);
        btnVolDown.setEnabled(true);
        btnVolUp.setEnabled(true);
        btnPause.setEnabled(true);
        initializeVideo();
        addFinishedListener();
        setBackGroundColors(true);
    }//GEN-LAST:event_btnPlayActionPerformed

    private void btnPauseActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPauseActionPerformed
        // Explicit setPause calls, instead of a toggle, keep the player and the pause flag in
        // step, and the background and icon follow the flag.
        if (pause) {
            embeddedMediaPlayer.setPause(false);
            pause = false;
            setBackGroundColors(true);
        } else {
            embeddedMediaPlayer.setPause(true);
            pause = true;
            setBackGroundColors(false);
        }
        setPauseButton(pause);
    }//GEN-LAST:event_btnPauseActionPerformed

    private void btnVolUpActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnVolUpActionPerformed
        // The volume goes up in steps of 10 while it is under 150: from 100, presses give 110,
        // 120, 130, 140 and then 150, after which presses do nothing. The label shows the value
        // the player reports back.
        if (embeddedMediaPlayer.getVolume() < 150) {
            embeddedMediaPlayer.setVolume(embeddedMediaPlayer.getVolume() + 10);
            lblVolumeLevel.setText(String.valueOf(embeddedMediaPlayer.getVolume()));
        }
    }//GEN-LAST:event_btnVolUpActionPerformed

    private void btnVolDownActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnVolDownActionPerformed
        // The volume goes down in steps of 10 while it is above 0; for example, one press from 100
        // gives 90.
        if (embeddedMediaPlayer.getVolume() > 0) {
            embeddedMediaPlayer.setVolume(embeddedMediaPlayer.getVolume() - 10);
            lblVolumeLevel.setText(String.valueOf(embeddedMediaPlayer.getVolume()));
        }
    }//GEN-LAST:event_btnVolDownActionPerformed

    /**
     * Runs on the event thread; at the end of the list it does nothing and leaves the labels as
     * they are.
     */
    private void btnSkipActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSkipActionPerformed
        if (cont < size) {
            reproduceVideo();
            listaReproduccionDAO.deleteRow();
        }
    }//GEN-LAST:event_btnSkipActionPerformed

    private void btnEmergencyActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEmergencyActionPerformed
        // wasPaused records that playback was already paused before the emergency, so closing the
        // dialog does not resume it.
        boolean wasPaused = false;
        // Disabled while the dialog is open so that a second emergency cannot start before this
        // one returns.
        btnEmergency.setEnabled(false);
        // Pausing and hiding apply only when a video frame exists; with a single screen, playback
        // goes on behind the dialog.
        if (jFrame != null) {

            if (pause) {
                wasPaused = true;
            }
            embeddedMediaPlayer.setPause(true);
            pause = true;
            jFrame.setVisible(false);
            setBackGroundColors(false);
        }

        // The dialog is modal, so setVisible blocks here until it closes, and the restore code
        // below runs only afterwards.
        EmergencyWindow emergency = new EmergencyWindow(null, true);
        emergency.setLocationRelativeTo(this);
        emergency.setVisible(true);

        btnEmergency.setEnabled(true);

        // When a video frame exists, pause is always true at this point, so the frame is shown
        // again. Playback resumes only if it was running before: a session paused beforehand stays
        // paused.
        if (jFrame != null) {
            if (pause) {
                if (!wasPaused) {
                    embeddedMediaPlayer.setPause(false);
                    pause = false;
                    setBackGroundColors(true);
                }
                jFrame.setVisible(true);
            }
        }
    }//GEN-LAST:event_btnEmergencyActionPerformed

    private void btnShutdownActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnShutdownActionPerformed
        // showDialog returns the user's choice; declining leaves everything running.
        ConfirmDialog confirmDialog = new ConfirmDialog(this, true, language.getProperty("turnOffSystem"));
        confirmDialog.setLocationRelativeTo(this);
        boolean opc = confirmDialog.showDialog();
        if (opc) {
            try {
                if (embeddedMediaPlayer != null) {
                    // Saves time and route the same way as Back, but only when a player exists.
                    ProcessBuilder processBuilder = new ProcessBuilder("/home/autobus/Software/Scripts/GuardarTiempoYRuta/GuardarTiempoYRuta.sh", Long.toString(embeddedMediaPlayer.getTime()), Integer.toString(ruta.getIdRuta()));
                    processBuilder.start();
                }
                // The shutdown command is started and the application exits at once without
                // waiting for it. An IOException from either process skips the exit and leaves the
                // window open.
                Runtime.getRuntime().exec("shutdown -h now");
                System.exit(0);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }//GEN-LAST:event_btnShutdownActionPerformed

    /**
     * Standalone entry point: Nimbus is applied if it is installed, failures are logged, and the
     * window is built with no route.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(PlayWindow.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(PlayWindow.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(PlayWindow.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(PlayWindow.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // The window is created and shown on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new PlayWindow(null).setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnBack;
    private javax.swing.JButton btnEmergency;
    private javax.swing.JButton btnPause;
    private javax.swing.JButton btnPlay;
    private javax.swing.JButton btnShutdown;
    private javax.swing.JButton btnSkip;
    private javax.swing.JButton btnVolDown;
    private javax.swing.JButton btnVolUp;
    /**
     * Shows the localized kind and title of the entry that is playing; it is cleared when the list
     * ends.
     */
    private javax.swing.JLabel lblMediaPlaying;
    /**
     * Switched to the finished text when the list ends, and back to the playing text when the
     * second entry starts.
     */
    private javax.swing.JLabel lblPlaying;
    private javax.swing.JLabel lblRoute;
    private javax.swing.JLabel lblVolume;
    /**
     * Updated only by the volume buttons, with the value the player reports.
     */
    private javax.swing.JLabel lblVolumeLevel;
    // End of variables declaration//GEN-END:variables
}
