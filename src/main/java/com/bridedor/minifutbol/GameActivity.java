/*
 * Runs a small football match in which the user steers one team by touch against a team driven by
 * the program. onCreate loads the preferences and the sound players, then starts a background
 * thread that runs the view's loop: one setup in iniciador, then a synchronized tick
 * (matchDirector) followed by a redraw request about every 10 ms. Each tick follows the stage held
 * in estadio: walk-on and coin toss, two halves with a halftime break, then full time. During play
 * it moves players and ball, compares the ball's zone before and after the move, steers the rival
 * team and times goals, corners and outs with cycle counters. onDraw paints from the same fields
 * and stores the canvas size that setup waits for; onTouchEvent handles menus, selection, steering
 * and shots.
 */
package com.bridedor.minifutbol;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import java.util.Random;

/**
 * The activity holds the match fields and the media players; it affects a running match only by
 * setting flags such as continuar and pause, which the loop thread reads on its next pass.
 */
public class GameActivity extends AppCompatActivity {

    /**
     * Starts true and is set back to true on resume. run tests it once before entering its loop,
     * so clearing it in onPause does not end a loop that is already running.
     */
    boolean continuar = true;
    /**
     * Read once from the "datos" preferences in onCreate, defaulting to 1; zumbador uses it to
     * gate every music code (0, 101, 102).
     */
    public static int musica;                      //0 = OFF, 1 = ON
    /**
     * Gates the effect codes in zumbador (whistle, kick, goal, ambience) the same way musica gates
     * the music codes.
     */
    public static int efectos;                     //0 = OFF, 1 = ON
    /**
     * Team size, read on every player loop, so it must not change during a match. It must stay
     * between 3 and 6: colocaJugadores only handles those sizes, and matH and matV have six
     * entries each.
     */
    public static int jugadores;                   //3, 4, 5 , 6
    /**
     * Turned into half-time and full-time second counts once in iniciador. For example, 10 gives
     * 300 and 600 on the cumulative seconds counter.
     */
    public static int tiempo;                      //5, 10, 20, 30
    public static int aux01;                       //Simple variables para trucos de acceso a MainActivity
    /**
     * Chosen once in iniciador to set the rival's running speeds; a value outside 1 to 3 leaves
     * all four speeds at 0.
     */
    public static int dificultad;                  //Easy, medium, hard
    /**
     * Game state below is written by the loop thread and read or written by onDraw and
     * onTouchEvent on the UI thread, with no locking between them but one: a drag
     * (dirigeJugador) waits for the tick (matchDirector) to end.
     */
    static SharedPreferences datos;

    /**
     * The game view. It is both the content view and the Runnable of the loop thread, so drawing,
     * touch and the tick all share this object's monitor.
     */
    DinamicaView dinamica;
    /**
     * Created in onCreate, paused in onPause and released by the loop thread once the activity is
     * destroyed, so no other code may use them after that.
     */
    MediaPlayer mpMusic01, mpSilvato01, mpHit01, mpGol01, mpGol02, mpAmbi;
    /**
     * Set in onCreate and never cleared in this class. onResume's null check therefore finds it
     * set, and one loop thread runs per activity instance.
     */
    Thread hilo = null;
    /**
     * startTime is used by pausa, startTimeCron by cronometro to count real seconds, and
     * startTimeClick by dobleTouch to detect a second tap within 0.3 s.
     */
    long startTime, startTimeCron, startTimeClick;          //Inicio para el control de tiempo mediante delay o pausa
    long intervalo;
    long intervalo2;
    long intervalo3;
    /**
     * Ball position before the current tick's move. controlBalon puts the ball back here when it
     * tries to enter a goal from behind or leave the net sideways.
     */
    float lastBX, lastBY;
    int lastZ, ZZZ, eBalon;
    /**
     * estadoBalon codes set by controlBalon: 0 in play, 1 out over a sideline, 2 corner, 3 corner
     * reached after a sideline out, 5 goal or ball held in the net, 6 and 7 out over a goal line.
     * ultimo is 1 when the user's team touched the ball last and 2 for the rival.
     */
    int zBalon, ultimo, cicloCorner, cicloFuera, cicloGol, cicloLupa, estadoBalon;
    int aux;
    int cicloNOGOL;
    /**
     * marcH counts goals for the playerH team, which the user controls; marcV counts goals for the
     * playerV team, which controlEquipo drives.
     */
    int marcH, marcV;                               //Marcador de goles en horizontal y vertical
    /**
     * cicloGame counts only in-play ticks and drives the periodic work in gameControl; cicloTotal
     * counts every unpaused tick and drives intro timing and animation steps.
     */
    long cicloGame, cicloTotal;
    /**
     * One accumulated transform per drawn sprite. iniciador builds each one from scale, translate
     * and rotate; after that each move applies postTranslate by the step taken and postRotate by
     * the change in heading, about the new position. A position or heading changed without the
     * matching matrix call leaves the bitmap drawn in the wrong place.
     */
    Matrix matH[] = new Matrix[6];
    Matrix matV[] = new Matrix[6];
    Matrix matA = new Matrix();
    /**
     * anch is the width as a float, so the sprite scale in iniciador divides without integer
     * truncation.
     */
    float anch, mitadEscala, center, centerL, centerR;
    float limLL, limRR, limU1, limD1, limR1, limL1;         //Limites auxiliares para los tiros y las zonas de juego
    float limL, limR, limU, limD;                           //Limites del campo
    float limPL,  limPR,  limPU,  limPD;                    //Limites de las porterias
    /**
     * px is the x line on which the rival goalkeeper tracks the ball. It is pxL or pxR, chosen
     * from choiceF at kickoff and again after the ends are swapped.
     */
    float px, pxL, pxR;
    /**
     * Per-tick speeds in pixels for the rival team, set from dificultad. For example, medium with
     * panFx 4 gives 1.6 px per tick for defenders and 2 px for running.
     */
    float speedMidfield, speedDefenders, speedRunning, speedSetPiece;
    /**
     * Screen bounds in pixels (0 to 480 by 0 to 320 design units), filled in by iniciador.
     */
    float tL, tR, tU, tD;
    /**
     * segundos is cumulative over both halves and is compared with ultimoSegundo1 and
     * ultimoSegundo2; segundero and minutero only format the clock display.
     */
    int ultimoSegundo1, ultimoSegundo2, segundos, segundero, minutero;
    /**
     * panFx and panFy scale a 480 by 320 design grid to the canvas. For example, a 1920 by 1080
     * canvas gives 4.0 and 3.375. Pitch widths use panFy so the pitch keeps its shape on wide
     * screens.
     */
    float panFx, panFy, dens, escalaSprite;
    /**
     * Screen point of the latest double tap; a player flagged to shoot aims the ball at it in
     * tocaBalonH.
     */
    float dCX, dCY;
    /**
     * Canvas size as stored by onDraw; it stays 0 until the first frame is drawn.
     */
    int alto, ancho;
    /**
     * estadio values used by matchDirector: 0 walk-on and toss, 1 first half, 2 halftime, 3 second
     * half, 4 full time. paso runs 0 to 4 inside stage 0, then 10 and 11 at halftime and 40 at
     * full time.
     */
    int estadio, paso;                              //Estadio=estado general del juego, pantalla, etc. paso=estado secundario
    int cicloAux, cicloPaso4, cicloPaso10;          //paso: boton play, choice de cara o cruz, etc
    boolean scoreboard, makeChoiceCoin, makeChoiceField;     //scoreboard:durante el descanso, final del partido, etc
    float spriteSize;                               //makeChoice:comprobar si tecla opcion ha sido pulsada
    /**
     * foto1 holds the future cicloTotal value at which paso 3 places the teams, set 50 ticks ahead
     * by the toss and field-choice code.
     */
    long foto1, foto2;                               //foto1 y foto2 para temporizador entre estados 
    /**
     * choiceC is the user's call (1 or 2, 0 until made) and resMoneda the toss result. choiceF is
     * the side choice (1 or 2); it decides each team's end and is swapped at halftime.
     */
    int choiceC, choiceF, resMoneda;
    int jSEL;                                       //jugador seleccionado
    /**
     * Set when the app picks the side after a lost toss; at kickoff it becomes noMove, so the
     * rival waits until the user plays the ball.
     */
    boolean noMover;                                //impide al jugador avanzar 
    boolean dobleClick;
    /**
     * While true, mueveJugadorV does nothing, so the whole rival team stands still. It is set at
     * kickoff after a lost toss and when a goal increases marcV; tocaBalonH clears it.
     */
    boolean noMove;
    /**
     * Flipped every 30 in-play ticks by gameControl. When both teams touch the ball in the same
     * tick, the team called second sets the ball's final direction and speed.
     */
    boolean priBalon;
    /**
     * corner, fuera and gol show the matching overlays in onDraw; gameControl turns them on at
     * counter 50 and off at 300.
     */
    boolean corner, fuera, gol;
    boolean saqueEsquina, saqueBanda, saquePuerta;
    boolean choc;
    boolean dGol, dGolL, dGolR, dCorner, dFuera, dFuera2, dIntergol, dNogol;  //Se activan cuando ocurren faltas en una situacion
    /**
     * Checked by the loop before each tick; while true no game state changes, and ambience and
     * music are paused on every pass.
     */
    boolean pause;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        setContentView(R.layout.activity_main);

        // Missing keys take the defaults, so a first run plays 4 a side, 5-minute games, medium
        // difficulty, with sound and music on.
        datos = getSharedPreferences("datos", MODE_PRIVATE);
        musica = datos.getInt("musica", 1);
        efectos = datos.getInt("efectos", 1);
        jugadores = datos.getInt("jugadores", 4);
        tiempo = datos.getInt("tiempo", 5);
        aux01 = datos.getInt("aux1", 1);
        dificultad = datos.getInt("dificultad", 2);       // 1 = EASY, 2 = MEDIUM, 3 = HARD

        // The players must exist before the thread starts, because the loop calls zumbador from
        // its first intro ticks.
        mpSilvato01 = MediaPlayer.create(this, R.raw.silvato01);
        mpHit01 = MediaPlayer.create(this, R.raw.hit02);
        mpGol01 = MediaPlayer.create(this, R.raw.gol01);
        mpGol02 = MediaPlayer.create(this, R.raw.gol02);
        mpAmbi = MediaPlayer.create(this, R.raw.ambience01);
        mpMusic01 = MediaPlayer.create(this, R.raw.music01);

        // Replaces the layout set above as the content view; the view's field initialisers decode
        // all the bitmaps at this point, on the UI thread.
        dinamica = new DinamicaView(this);
        setContentView(dinamica);

        // The loop runs on this thread, not the UI thread, so its writes reach onDraw only through
        // the shared fields and postInvalidate.
        hilo = new Thread(dinamica);
        hilo.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // With no other flag change, a match outside the two halves keeps ticking in the
        // background.
        continuar = false;
        // A half left unseen waits on the pause panel, whose RESUME starts the ambience and the
        // music again; paused players can start again, stopped ones could not.
        if (estadio == 1 || estadio == 3) pause = true;
        // Each player is only paused, never stopped, so a later start on the same player can
        // resume it.
        if (mpSilvato01.isPlaying()) mpSilvato01.pause();
        if (mpHit01.isPlaying()) mpHit01.pause();
        if (mpGol01.isPlaying()) mpGol01.pause();
        if (mpGol02.isPlaying()) mpGol02.pause();
        if (mpAmbi.isPlaying()) mpAmbi.pause();
        if (mpMusic01.isPlaying()) mpMusic01.pause();

    }   //onPause

    @Override
    public void onResume() {
        super.onResume();
        // Marks the activity active again; continuar is only checked at the start of run, so it
        // does not restart a loop.
        continuar = true;
        if (hilo == null) {
            hilo = new Thread(dinamica);
            hilo.start();
        }
    }   //onResume

    @Override
    public void onBackPressed() {

        // Back opens the pause panel during a half; in every other stage it does nothing, because
        // the superclass method is not called.
        if (estadio == 1 || estadio == 3) pause = true;

    }   //onBackPressed

    /**
     * Draws the match and runs its loop as a Runnable. Its methods read and write the outer
     * activity's fields directly, so the tick and the UI callbacks work on the same state.
     */
    public class DinamicaView extends View implements Runnable {

        /**
         * Screen density in dpi, copied into dens by iniciador to scale the player bitmaps.
         */
        int den = getResources().getDisplayMetrics().densityDpi;

        /**
         * Eleven slots per team, but only the first jugadores (at most six) are moved and drawn,
         * and iniciador only places the first ten.
         */
        Sprite playerH[] = new Sprite[11];
        Sprite playerV[] = new Sprite[11];
        Sprite marca = new Sprite();
        Sprite balon = new Sprite();
        Sprite arbitro = new Sprite();
        Sprite moneda = new Sprite();
        Sprite lupa = new Sprite();
        Sprite porteriaI = new Sprite();
        Sprite porteriaD = new Sprite();

        /**
         * Destination rectangles reused on every frame: bitmaps stretched into them fill the given
         * area whatever their own size.
         */
        Rect panel = new Rect(0, 0, 0, 0);
        Rect spCampo = new Rect(0, 0, 0, 0);
        Rect spLupa = new Rect(0, 0, 0, 0);
        Rect spMark = new Rect(0, 0, 0, 0);
        Rect spBall = new Rect(0, 0, 0, 0);
        Rect spPortI = new Rect(0, 0, 0, 0);
        Rect spPortD = new Rect(0, 0, 0, 0);

        /**
         * paint3 draws the clock and score, paint4 the button labels, paint5 the scoreboard
         * numbers, paint6 the panel titles, and paint7 the coin; iniciador sizes their text from
         * panFx.
         */
        Paint paint1 = new Paint();
        Paint paint2 = new Paint();
        Paint paint3 = new Paint();
        Paint paint4 = new Paint();
        Paint paint5 = new Paint();
        Paint paint6 = new Paint();
        Paint paint7 = new Paint();
        Paint paint8 = new Paint();

        /**
         * Decoded once when the view is built; the P variants are drawn only for index 0 of each
         * team, the goalkeepers.
         */
        Bitmap campo = BitmapFactory.decodeResource(getResources(), R.drawable.soccer002);
        Bitmap fondo = BitmapFactory.decodeResource(getResources(), R.drawable.soccer022);
        Bitmap marcador = BitmapFactory.decodeResource(getResources(), R.drawable.marcador2);
        Bitmap choiceCoin = BitmapFactory.decodeResource(getResources(), R.drawable.choice003);
        Bitmap choiceField = BitmapFactory.decodeResource(getResources(), R.drawable.choice004);
        Bitmap outC = BitmapFactory.decodeResource(getResources(), R.drawable.out);
        Bitmap cornerC = BitmapFactory.decodeResource(getResources(), R.drawable.corner);
        Bitmap goalC = BitmapFactory.decodeResource(getResources(), R.drawable.gol);
        Bitmap selMark = BitmapFactory.decodeResource(getResources(), R.drawable.selmark);
        Bitmap balon0 = BitmapFactory.decodeResource(getResources(), R.drawable.balon0);
        Bitmap balon1 = BitmapFactory.decodeResource(getResources(), R.drawable.balon1);
        Bitmap balon2 = BitmapFactory.decodeResource(getResources(), R.drawable.balon2);
        Bitmap balon3 = BitmapFactory.decodeResource(getResources(), R.drawable.balon3);
        Bitmap lupa1 = BitmapFactory.decodeResource(getResources(), R.drawable.lupa001);
        Bitmap lupa2 = BitmapFactory.decodeResource(getResources(), R.drawable.lupa002);
        Bitmap lupa3 = BitmapFactory.decodeResource(getResources(), R.drawable.lupa003);
        Bitmap lupa4 = BitmapFactory.decodeResource(getResources(), R.drawable.lupa004);
        Bitmap lupa5 = BitmapFactory.decodeResource(getResources(), R.drawable.lupa005);
        Bitmap lupa6 = BitmapFactory.decodeResource(getResources(), R.drawable.lupa006);
        Bitmap portI = BitmapFactory.decodeResource(getResources(), R.drawable.pori);
        Bitmap portD = BitmapFactory.decodeResource(getResources(), R.drawable.pord);
        Bitmap jugadorH00 = BitmapFactory.decodeResource(getResources(), R.drawable.spriteh00);
        Bitmap jugadorH01 = BitmapFactory.decodeResource(getResources(), R.drawable.spriteh01);
        Bitmap jugadorH02 = BitmapFactory.decodeResource(getResources(), R.drawable.spriteh02);
        Bitmap jugadorV00 = BitmapFactory.decodeResource(getResources(), R.drawable.spritev00);
        Bitmap jugadorV01 = BitmapFactory.decodeResource(getResources(), R.drawable.spritev01);
        Bitmap jugadorV02 = BitmapFactory.decodeResource(getResources(), R.drawable.spritev02);
        Bitmap arbitro00 = BitmapFactory.decodeResource(getResources(), R.drawable.spritea00);
        Bitmap arbitro01 = BitmapFactory.decodeResource(getResources(), R.drawable.spritea01);
        Bitmap arbitro02 = BitmapFactory.decodeResource(getResources(), R.drawable.spritea02);
        Bitmap jugadorH00P = BitmapFactory.decodeResource(getResources(), R.drawable.spritev00p);
        Bitmap jugadorH01P = BitmapFactory.decodeResource(getResources(), R.drawable.spritev01p);
        Bitmap jugadorH02P = BitmapFactory.decodeResource(getResources(), R.drawable.spritev02p);
        Bitmap jugadorV00P = BitmapFactory.decodeResource(getResources(), R.drawable.spriteh00p);
        Bitmap jugadorV01P = BitmapFactory.decodeResource(getResources(), R.drawable.spriteh01p);
        Bitmap jugadorV02P = BitmapFactory.decodeResource(getResources(), R.drawable.spriteh02p);


        public DinamicaView(Context context) {
            super(context);

            // Every slot is filled, so loops bounded by jugadores never meet a null sprite.
            for (int i = 0; i < 11; i++) {
                playerH[i] = new Sprite();
                playerV[i] = new Sprite();
            } //for

            // Only six matrices per team exist, matching the largest team size colocaJugadores
            // supports.
            for (int i = 0; i < 6; i++) {

                matH[i] = new Matrix();
                matV[i] = new Matrix();

            } //for

            // The fonts are loaded here because they need the context; colours and sizes wait for
            // the canvas size in iniciador.
            paint3.setTypeface(ResourcesCompat.getFont(context, R.font.scoreboard));
            paint4.setTypeface(ResourcesCompat.getFont(context, R.font.sportnight));
            paint5.setTypeface(ResourcesCompat.getFont(context, R.font.dancefloor));
            paint6.setTypeface(ResourcesCompat.getFont(context, R.font.scoreboard));

        } //DinamicaView


        @Override
        public void run() {

            // Tested once only, on the first pass; the media players are released after the loop
            // whatever the flag's value then.
            if (continuar) {

                iniciador();

                // The loop ends once the activity is destroyed, and the players are released then.
                while (!isDestroyed()) {

                    // All state changes happen inside matchDirector, which is synchronized, so a
                    // drag in dirigeJugador never lands halfway through a tick.
                    if(!pause) matchDirector();               //CONTROL GENERAL DEL PARTIDO

                    if(pause){
                        // Codes 11 and 102 pause the ambience and the music on every paused pass;
                        // RESUME starts them again with 10 and 101.
                        zumbador(11);
                        zumbador(102);
                    }   //if(pause)

                    // postInvalidate is used because this thread may not call invalidate; onDraw
                    // then runs on the UI thread.
                    postInvalidate();                     //DIBUJADO. PROVOCA LA LLAMADA AL METODO ONDRAW
                    // The sleep sets the pace: at most about 100 ticks a second, so a 300-tick
                    // count such as a goal overlay lasts about 3 s or a little more.
                    delay(10);                            //TIEMPO ESPERA HILO
                } //while

                // Reached only after isDestroyed turns true, so no tick or sound code uses the
                // players after they are released.
                mpSilvato01.release();
                mpHit01.release();
                mpGol01.release();
                mpGol02.release();
                mpAmbi.release();
                mpMusic01.release();

            }   //if(continuar)

        } //run


        /**
         * Runs once on the loop thread before the first tick. It waits for a first frame of usable
         * width, then builds every scale, pitch limit, sprite start and matrix from the canvas
         * size, and turns tiempo and dificultad into second counts and speeds. The limits are not
         * recomputed later.
         */
        public void iniciador() {

            while (ancho < 200) postInvalidate();

            // Width as a float for the sprite-scale division further down.
            anch = ancho;
            // Design units to pixels: for example, a 1920 px wide canvas gives panFx = 4, so x =
            // 240 design units is pixel 960, the centre.
            panFx = ancho / 480f;
            panFy = alto / 320f;

            paint2.setColor(Color.rgb(0, 0, 0));
            paint2.setColor(Color.rgb(255, 130, 0));
            paint3.setColor(Color.rgb(245, 232, 87));
            paint3.setTextSize((int) (panFx * 15));
            paint4.setTextAlign(Paint.Align.CENTER);
            paint4.setColor(Color.rgb(96, 255, 70));
            paint4.setTextSize((int) (panFx * 22));
            paint5.setTextAlign(Paint.Align.CENTER);
            paint5.setColor(Color.rgb(245, 232, 87));
            paint5.setTextSize((int) (panFx * 15));
            paint6.setTextAlign(Paint.Align.CENTER);
            paint6.setColor(Color.rgb(255, 108, 70));
            paint6.setTextSize((int) (panFx * 15));
            paint7.setColor(Color.rgb(255, 255, 0));
            paint8.setColor(Color.rgb(0, 0, 255));

            // Tam2 values are half sizes: onDraw and the goal rectangles span a centre plus and
            // minus them. Each goal is therefore 22 units deep and 68 units tall.
            porteriaI.setTam2X(22 * panFx);
            porteriaI.setTam2Y(34 * panFx);
            porteriaD.setTam2X(22 * panFx);
            porteriaD.setTam2Y(34 * panFx);
            marca.setTam2X(14 * panFx);
            marca.setTam2Y(14 * panFx);
            marca.off();
            // The ball starts on the centre spot; balon's speed is never set here, so it stays
            // still until a touch.
            balon.setX(241 * panFx);
            balon.setY(160 * panFy);
            balon.setTam2X(6 * panFx);
            balon.setTam2Y(6 * panFx);
            // The referee starts above the screen and walks to just above the centre spot. A
            // heading of about pi/2 points down, because screen y grows downward.
            arbitro.setX(241 * panFx);
            arbitro.setY(-70 * panFy);
            arbitro.setFutX(240 * panFx);
            arbitro.setFutY(150 * panFy);
            arbitro.setTam2X(6 * panFx);
            arbitro.setTam2Y(6 * panFx);
            arbitro.setDir(1.57f);
            arbitro.setVel(0.8f * panFx);
            arbitro.setLastPaso(3);
            // The coin is placed near the centre but hidden until the user calls the toss.
            moneda.setX(237 * panFx);
            moneda.setY(151 * panFy);
            moneda.off();

            // Pitch sides use panFy so the pitch keeps its proportions. For example, panFx 4 and
            // panFy 3.375 give limL = 960 - 752.6 = 207.4 and limR = 1712.6, with limU 33.75 and
            // limD 1046.25.
            limL = 240 * panFx - 223 * panFy;         //LIMITES ZONA JUEGO
            limR = 240 * panFx + 223 * panFy;
            limU = 10 * panFy;
            limD = 310 * panFy;
            // The goal mouth runs 34 x-scaled units above and below mid-height. In the same
            // example: 540 - 136 = 404 to 676.
            limPU = 160 * panFy - porteriaI.getTam2Y();      //LIMITES PORTERIA JUEGO
            limPD = 160 * panFy + porteriaI.getTam2Y();
            // Inner thresholds used by tocaBalonV: a rival forward beyond limL1 or limR1 aims
            // straight at goal instead of shooting at random.
            limL1 = 240 * panFx - 135 * panFy;
            limR1 = 240 * panFx + 135 * panFy;
            // centerL and centerR lie 25 units either side of centre; controlEquipo uses them to
            // decide which half the ball is in and where spare players wait.
            center = 240 * panFx;
            centerL = 240 * panFx - 25 * panFy;
            centerR = 240 * panFx + 25 * panFy;
            // Bands near the top and bottom lines; getRandomShoot angles shots away from a line
            // when the ball is inside one.
            limU1 = 50 * panFy;
            limD1 = 270 * panFy;
            // Shot targets 230 units from centre, 7 past each goal line and inside the goal zone.
            limLL = 240 * panFx - 230 * panFy;
            limRR = 240 * panFx + 230 * panFy;
            // Back of each goal. With limL 207.4 and a goal half-width of 88 px, limPL is 119.4;
            // zonaBalon counts the ball as in the goal only between these and the goal lines.
            limPL = limL - porteriaI.getTam2X();
            limPR = limR + porteriaI.getTam2X();

            tL = 0f;
            tR = 480 * panFx;
            tU = 0f;
            tD = 320 * panFy;

            pxL = 240 * panFx - 180 * panFy;
            pxR = 240 * panFx + 180 * panFy;

            // The magnifier starts hidden at the bottom edge and slides up once the coin lands.
            lupa.off();
            lupa.setLastPaso(2);
            lupa.setEstado(0);
            lupa.setY(alto);

            // The background fills the screen, while the pitch image is 480 y-scaled units wide,
            // centred.
            panel.set(0, 0, ancho, alto);
            spCampo.set((int) (240 * panFx - 240 * panFy), 0, (int) (240 * panFx + 240 * panFy), alto);
            spPortI.set((int) (limL - porteriaI.getTam2X()), (int) (160 * panFy - porteriaI.getTam2Y()), (int) (limL), (int) (160 * panFy + porteriaI.getTam2Y()));
            spPortD.set((int) (limR), (int) (160 * panFy - porteriaI.getTam2Y()), (int) (limR + porteriaI.getTam2X()), (int) (160 * panFy + porteriaI.getTam2Y()));

            // Each player gets its own random drop height of 50 to 149 units above the screen,
            // shared by both teams' player with the same index, so they walk in staggered.
            Random r = new Random();

            for (int i = 0; i < 10; i++) {

                int r1 = 0;

                // nextInt() % 100 lies between -99 and 99, so abs gives 0 to 99.
                r1 = r.nextInt() % 100;
                r1 = Math.abs(r1);
                playerH[i].setX(240 * panFx);
                playerH[i].setY(-50 * panFy - r1 * panFy);
                playerV[i].setX(240 * panFx);
                playerV[i].setY(-50 * panFy - r1 * panFy);
                playerH[i].setLastPaso(3);
                playerV[i].setLastPaso(3);

                // colocaAzar sets a random target on the pitch; the heading below is computed from
                // the start point towards it.
                colocaAzar(i);

                playerH[i].setVel(0.8f * panFx);
                playerH[i].setDir((float) angulo(playerH[i].getX(), playerH[i].getY(), playerH[i].getFutX(), playerH[i].getFutY()));
                playerV[i].setVel(0.8f * panFx);
                playerV[i].setDir((float) angulo(playerV[i].getX(), playerV[i].getY(), playerV[i].getFutX(), playerV[i].getFutY()));
                playerH[i].setTam2X(3 * panFx);
                playerH[i].setTam2Y(3 * panFx);
                playerV[i].setTam2X(3 * panFx);
                playerV[i].setTam2Y(3 * panFx);

            } //for

            // The first player of each team is sent to a point 20 units either side of the centre
            // spot instead of a random one.
            playerH[0].setFutX(260 * panFx);
            playerH[0].setFutY(160 * panFy);
            playerH[0].setDir((float) angulo(playerH[0].getX(), playerH[0].getY(), playerH[0].getFutX(), playerH[0].getFutY()));
            playerV[0].setFutX(220 * panFx);
            playerV[0].setFutY(160 * panFy);
            playerV[0].setDir((float) angulo(playerV[0].getX(), playerV[0].getY(), playerV[0].getFutX(), playerV[0].getFutY()));



            /**************************************************************************************************/
            dens = den;
            // Sprite scale. 320 / dens is float division because dens is a float. Example:
            // densityDpi 480 and a 1800 px wide canvas give escalaSprite = 0.667 * 1 = 0.667.
            escalaSprite = (320 / dens) * (anch / 1800);
            // Half the scale: multiplied by a bitmap's width it gives the offset that centres the
            // scaled sprite on its position. Example: a 60 px wide bitmap at escalaSprite 0.667 is
            // drawn 40 px wide and shifted 20 px.
            mitadEscala = escalaSprite / 2;

            // The order matters: scale first, then shift so the scaled bitmap is centred on the
            // sprite, then rotate about the sprite's position. Swapping the steps would turn the
            // sprite about the wrong point.
            for (int i = 0; i < 6; i++) {

                matH[i].postScale(escalaSprite, escalaSprite);
                matV[i].postScale(escalaSprite, escalaSprite);
                matH[i].postTranslate(playerH[i].getX() - jugadorH00.getWidth() * mitadEscala, playerH[i].getY() - jugadorH00.getWidth() * mitadEscala);
                matV[i].postTranslate(playerV[i].getX() - jugadorV00.getWidth() * mitadEscala, playerH[i].getY() - jugadorV00.getWidth() * mitadEscala);
                matH[i].postRotate((float) Math.toDegrees(playerH[i].getDir()), playerH[i].getX(), playerH[i].getY());
                matV[i].postRotate((float) Math.toDegrees(playerV[i].getDir()), playerV[i].getX(), playerV[i].getY());

            } //for

            // The referee's matrix is built the same way as the players' matrices.
            matA.postScale(escalaSprite, escalaSprite);
            matA.postTranslate(arbitro.getX() - arbitro00.getWidth() * mitadEscala, arbitro.getY() - arbitro00.getWidth() * mitadEscala);
            matA.postRotate((float) Math.toDegrees(arbitro.getDir()), arbitro.getX(), arbitro.getY());



            // Values other than 5, 10, 20 and 30 leave both counts at 0.
            switch (tiempo){                   //Poner el tiempo en funcion de la preferencia del usuario / jugador
                case 5:
                    ultimoSegundo1 = 150;
                    ultimoSegundo2 = 300;
                    break;
                case 10:
                    ultimoSegundo1 = 300;
                    ultimoSegundo2 = 600;
                    break;
                case 20:
                    ultimoSegundo1 = 600;
                    ultimoSegundo2 = 1200;
                    break;
                case 30:
                    ultimoSegundo1 = 900;
                    ultimoSegundo2 = 1800;
                    break;
            }   //switch



            // Set-piece speed is the same at all levels; only open-play movement changes with
            // difficulty.
            switch (dificultad){
                case 1:
                    speedDefenders = 0.1f * panFx;
                    speedMidfield= 0.1f * panFx;
                    speedRunning= 0.2f * panFx;
                    speedSetPiece = 0.8f * panFx;
                    break;
                case 2:
                    speedDefenders = 0.4f * panFx;
                    speedMidfield= 0.4f * panFx;
                    speedRunning= 0.5f * panFx;
                    speedSetPiece = 0.8f * panFx;
                    break;
                case 3:
                    speedDefenders = 0.6f * panFx;
                    speedMidfield= 0.7f * panFx;
                    speedRunning= 0.7f * panFx;
                    speedSetPiece = 0.8f * panFx;
                    break;
            }   //switch



            // Counters and stage start from zero, so matchDirector begins in stage 0, paso 0.
            cicloAux = 0;
            cicloPaso4 = 0;
            cicloPaso10 = 0;
            cicloTotal = 0;
            estadio = 0;
            minutero = 0;
            segundero = 0;
            segundos = 0;
            estadoBalon = 0;

        } //iniciador



        /**
         * Hit box in design units. It is also the area of PLAY 2ND HALF on the halftime panel,
         * which onTouchEvent tests with this method.
         */
        boolean botonRESUME(float x, float y){
            return ( x > 60 * panFx && x < 180 * panFx && y > 275 * panFy && y < 315 * panFy );
        }   //botonRESUME



        /**
         * True only while the pause panel or a scoreboard is shown, so a tap in that area during
         * play does not leave the game.
         */
        boolean botonEXIT(float x, float y){
            return ( x > 325 * panFx && x < 395 * panFx && y > 275 * panFy && y < 330 * panFy && (pause || scoreboard) );
        }   //botonEXIT



        /**
         * Heads and tails hit boxes on the toss screen, tested only while makeChoiceCoin is set.
         */
        boolean botonCARA(float x, float y){
            return ( x > 150 * panFx && x < 260 * panFx && y > 114 * panFy && y < 207 * panFy );
        }   //botonCARA



        boolean botonCRUZ(float x, float y){
            return ( x > 290 * panFx && x < 420 * panFx && y > 114 * panFy && y < 207 * panFy );
        }   //botonCRUZ



        /**
         * rectX and rectY turn a speed and heading in radians into the x and y step for one tick.
         * For example, speed 2 at pi/2 gives (0, 2), straight down the screen.
         */
        double rectX(double mod, double fas) {

            return mod * Math.cos(fas);

        }



        double rectY(double mod, double fas) {

            return mod * Math.sin(fas);

        }



        /**
         * Length of a vector; rectX and rectY do the reverse conversion.
         */
        double polMod(double x, double y) {

            return Math.sqrt((x * x) + (y * y));

        }



        /**
         * atan2 returns -pi to pi, the range every stored heading takes.
         */
        double polFas2(double x, double y) {

            return Math.atan2(y, x);

        }



        public double distancia(float x1, float y1, float x2, float y2) {
            return Math.sqrt(((x2 - x1) * (x2 - x1)) + ((y2 - y1) * (y2 - y1)));
        }   //distancia



        /**
         * Heading from the first point to the second. Screen y grows downward, so (0,0) to (0,10)
         * gives pi/2, pointing down.
         */
        public double angulo(float x1, float y1, float x2, float y2) {
            return polFas2(x2 - x1, y2 - y1);
        }   //angulo



        /**
         * Tests every player within 15 x-scaled units of the touch; each match overwrites the
         * last, so the highest index in range ends up selected. A touch near no player leaves the
         * current selection as it was.
         */
        public void seleccionaJugador(int xT, int yT) {

            for (int i = 0; i < jugadores; i++) {

                if (distancia(xT, yT, playerH[i].getX(), playerH[i].getY()) < 15 * panFx) {  //Activa el selector y el punto rojo bajo el jugador seleccionado
                    marca.setPSEL(i);
                    marca.setX(playerH[i].getX());
                    marca.setY(playerH[i].getY());
                    marca.on();
                } //if

            } //for

        } //seleccionaJugador



        /**
         * Synchronized on the view, like matchDirector, so it waits for a running tick to finish.
         * A drag is ignored when no player is selected or the selected one is flagged to shoot, so
         * a double-tap shot cannot be turned aside.
         */
        public synchronized void dirigeJugador(int xT, int yT) {       //Modifica el movimiento o direccion del jugador seleccionado en funcion de las coordenadas del dedo en pantalla



            // 1000 marks "no player selected"; it is above every valid index.
            int sinSeleccion = 1000;   //Sin jugador seleccionado

            if (marca.getPSEL() != sinSeleccion && !playerH[marca.getPSEL()].vaaChutar()) {

                float rot2 = 0;
                rot2 = playerH[marca.getPSEL()].getDir();

                // The finger position becomes the target; mueveJugadorH stops the player within 10
                // x-scaled units of it.
                playerH[marca.getPSEL()].setFutX(xT);
                playerH[marca.getPSEL()].setFutY(yT);
                playerH[marca.getPSEL()].setVel(0.8f * panFx);
                playerH[marca.getPSEL()].setDir((float) angulo(playerH[marca.getPSEL()].getX(), playerH[marca.getPSEL()].getY(), xT, yT));

                // Only the change in heading is applied, because the matrix already holds the
                // previous rotation.
                rot2 = playerH[marca.getPSEL()].getDir() - rot2;
                matH[marca.getPSEL()].postRotate((float) Math.toDegrees(rot2), playerH[marca.getPSEL()].getX(), playerH[marca.getPSEL()].getY());

            } //if

        } //dirigeJugador



        /**
         * Advances one user player by one tick along its heading, moves the selection mark with
         * it, and shifts its matrix by the same step.
         */
        public void mueveJugadorH(int ply) {

            /*VELOCIDAD*/
            float rot = 0;

            rot = playerH[ply].getDir();

            // The step comes from the current speed and heading, so a player with speed 0 stays
            // put but still runs through the checks below.
            playerH[ply].setVelX((float) rectX(playerH[ply].getVel(), playerH[ply].getDir()));               //Velocidad horizontal - Modulo * Coseno del angulo buscado
            playerH[ply].setVelY((float) rectY(playerH[ply].getVel(), playerH[ply].getDir()));               //Velocidad vertical - Modulo * Seno del angulo buscado
            playerH[ply].setX(playerH[ply].getX() + playerH[ply].getVelX());                                 //Incremento de la posicion horizontal
            playerH[ply].setY(playerH[ply].getY() + playerH[ply].getVelY());                                 //Incremento de la posicion vertical

            if (ply == marca.getPSEL()) {                                                                    //Para situar debajo del jugador donde toque en la pantalla la marca roja
                marca.setX(playerH[ply].getX());
                marca.setY(playerH[ply].getY());
            } //if

            // Arrival radius: with panFx 4, a player stops once within 40 px of its target.
            // Arriving also clears the shot flag, so a shot not taken by then is dropped.
            if (distancia(playerH[ply].getX(), playerH[ply].getY(), playerH[ply].getFutX(), playerH[ply].getFutY()) < 10 * panFx) {

                playerH[ply].setVel(0);
                playerH[ply].noChutara();

            } //if


            matH[ply].postTranslate(playerH[ply].getVelX(), playerH[ply].getVelY());
            rot = playerH[ply].getDir() - rot;
            matH[ply].postRotate((float) Math.toDegrees(rot), playerH[ply].getX(), playerH[ply].getY());

            // Frame 0 is the standing frame, so a stopped player is drawn standing whatever frame
            // it stopped on.
            if (playerH[ply].getVel() == 0) playerH[ply].setPaso(0);

            // The walking frame advances once every 8 ticks, about 12 times a second at full loop
            // speed.
            if (cicloTotal % 8 == 0 && playerH[ply].getVel() > 0) playerH[ply].move();



        } //mueveJugadorH



        /**
         * Same step for a rival player, skipped entirely while noMove freezes the rival team. The
         * arrival radius is only 1 x-scaled unit, so rivals reach set-piece spots closely enough
         * to touch the ball.
         */
        public void mueveJugadorV(int ply) {

            /*VELOCIDAD*/
            float rot = 0;

            if(!noMove){

                rot = playerV[ply].getDir();

                playerV[ply].setVelX((float) rectX(playerV[ply].getVel(), playerV[ply].getDir()));               //Velocidad horizontal - Modulo * Coseno del angulo buscado
                playerV[ply].setVelY((float) rectY(playerV[ply].getVel(), playerV[ply].getDir()));               //Velocidad vertical - Modulo * Seno del angulo buscado
                playerV[ply].setX(playerV[ply].getX() + playerV[ply].getVelX());                                 //Incremento de la posicion horizontal
                playerV[ply].setY(playerV[ply].getY() + playerV[ply].getVelY());                                 //Incremento de la posicion vertical

                if (distancia(playerV[ply].getX(), playerV[ply].getY(), playerV[ply].getFutX(), playerV[ply].getFutY()) < 1 * panFx) {

                    playerV[ply].setVel(0);

                } //if

                matV[ply].postTranslate(playerV[ply].getVelX(), playerV[ply].getVelY());
                rot = playerV[ply].getDir() - rot;
                matV[ply].postRotate((float) Math.toDegrees(rot), playerV[ply].getX(), playerV[ply].getY());

                if (playerV[ply].getVel() == 0) playerV[ply].setPaso(0);

                if (cicloTotal % 8 == 0 && playerV[ply].getVel() > 0) playerV[ply].move();

            } //if

        } //mueveJugadorV



        /**
         * Per tick, each player pair is moved and then tested against the ball, in index order. A
         * touch changes only the ball's speed and heading, not its position, so a later player
         * still touching the ball overrides an earlier kick.
         */
        public void mueveJugadores() {

            for(int i = 0; i < jugadores; i++){

                if (i < jugadores) {

                    mueveJugadorH(i);
                    mueveJugadorV(i);

                    if(priBalon){                       //El orden decide que equipo toca antes el balon
                        tocaBalonV(i);
                        tocaBalonH(i);
                    }   //if
                    else{
                        tocaBalonH(i);
                        tocaBalonV(i);
                    }   //else
                }   //if

            } //for

        } //mueveJugadores




        /**
         * The referee moves like a player, with a 10-unit arrival radius; in this class he is only
         * sent in at the start and away again at kickoff.
         */
        public void mueveArbitro() {

            /*VELOCIDAD*/
            float rot = 0;

            rot = arbitro.getDir();

            arbitro.setVelX((float) rectX(arbitro.getVel(), arbitro.getDir()));               //Velocidad horizontal - Modulo * Coseno del angulo buscado
            arbitro.setVelY((float) rectY(arbitro.getVel(), arbitro.getDir()));               //Velocidad vertical - Modulo * Seno del angulo buscado
            arbitro.setX(arbitro.getX() + arbitro.getVelX());                                 //Incremento de la posicion horizontal
            arbitro.setY(arbitro.getY() + arbitro.getVelY());                                 //Incremento de la posicion vertical

            if (distancia(arbitro.getX(), arbitro.getY(), arbitro.getFutX(), arbitro.getFutY()) < 10 * panFx) {

                arbitro.setVel(0);

            } //if

            matA.postTranslate(arbitro.getVelX(), arbitro.getVelY());
            rot = arbitro.getDir() - rot;
            matA.postRotate((float) Math.toDegrees(rot), arbitro.getX(), arbitro.getY());

            if (arbitro.getVel() == 0) arbitro.setPaso(0);

            if (cicloTotal % 8 == 0 && arbitro.getVel() > 0) arbitro.move();

        } //mueveArbitro



        /**
         * One tick of ball motion with a fixed friction of 0.1 px per tick, not scaled. For
         * example, a 10.4 px kick (2.6 at panFx 4) slows through 103 steps and travels about 546
         * px.
         */
        public void mueveBalon() {

            // The pre-move position and zone must be saved before moving; controlBalon uses them
            // to tell how the ball entered a zone.
            lastBX = balon.getX();
            lastBY = balon.getY();
            lastZ = zonaBalon();

            /*VELOCIDAD*/
            balon.setVelX((float) rectX(balon.getVel(), balon.getDir()));               //Velocidad horizontal - Modulo * Coseno del angulo buscado
            balon.setVelY((float) rectY(balon.getVel(), balon.getDir()));               //Velocidad vertical - Modulo * Seno del angulo buscado
            balon.setX(balon.getX() + balon.getVelX());                                 //Incremento de la posicion horizontal
            balon.setY(balon.getY() + balon.getVelY());                                 //Incremento de la posicion vertical

            // Below 0.2 the ball stops outright rather than creeping.
            if (balon.getVel() > 0.2f) {
                balon.setVel(balon.getVel() - 0.1f);
            } else {
                balon.setVel(0);
            }

            rotaBalon();

        } //mueveBalon



        /**
         * Handles the user's player j touching the ball. A goalkeeper (role 0) clears a still
         * ball. A moving player dribbles, or shoots at the double-tap point if flagged. A standing
         * player traps the ball. Any touch then ends every pending set piece or goal sequence,
         * records ultimo = 1 and unfreezes the rival.
         */
        public void tocaBalonH(int j) {

            if (j > jugadores) return;

            // No contact this tick, so no state changes.
            if (playerH[j].Collide(balon) == false) return;

            int sinSeleccion = 1000;   //Sin jugador seleccionado

            // Role 0 is the goalkeeper, as set by colocJugadores; only a still ball is cleared
            // this way, so a moving ball falls through to the checks below.
            if (playerH[j].getTipo() == 0 && balon.getVel() == 0) {
                balon.setDir(playerH[j].getDir());
                balon.setVel(2.6f * panFx);
                dNogol = false;
            } else {

                if (playerH[j].getVel() > 0) {
                    // Without a shot flag the ball is pushed ahead at 1.8, slower than a shot, so
                    // the player keeps running onto it.
                    if (playerH[j].vaaChutar() == false) {            //Para cuando toca el balon pero no queria chutar
                        balon.setDir(playerH[j].getDir());
                        balon.setVel(1.8f * panFx);
                    } else {
                        // A shot aims at the double-tap point and uses up the shot: the selection
                        // mark and flag are cleared, so the next shot needs a new selection.
                        balon.setDir((float) angulo(playerH[j].getX(), playerH[j].getY(), dCX, dCY));
                        marca.setPSEL(sinSeleccion);
                        marca.off();
                        dobleClick = false;
                        playerH[j].noChutara();
                        balon.setVel(2.6f * panFx);
                    } //if else

                    zumbador(2);
                } else {
                    // Trapping sets speed 0 and selects j again, without showing the mark, so the
                    // next drag steers the trapping player.
                    balon.setDir(playerH[j].getDir());                            //Para cuando tocas el balon parado no lo haces correr
                    balon.setVel(0);
                    marca.setPSEL(j);
                } //if else
            } //if else
            if (estadoBalon == 5) {
                cicloGol = 0;
                dGolR = false;
                dGolL = false;
                saquePuerta = false;
                estadoBalon = 0;
            } //if
            if (estadoBalon == 2 || estadoBalon == 3) {
                cicloCorner = 0;
                dCorner = false;
                saqueEsquina = false;
                estadoBalon = 0;
            } //if
            if (estadoBalon == 1 || estadoBalon == 4) {
                cicloFuera = 0;
                dFuera = false;
                saqueBanda = false;
                estadoBalon = 0;
            } //if
            if (estadoBalon == 6 || estadoBalon == 7) {
                cicloFuera = 0;
                dFuera2 = false;
                saqueBanda = false;
                estadoBalon = 0;
            } //if
            // Cleared whatever the state was. A touch during a goal sequence resets cicloGol and
            // the goal flags, so any step that sequence had not reached yet, such as recentring
            // the ball, never happens.
            cicloFuera = 0;
            dFuera = false;
            saqueBanda = false;
            cicloCorner = 0;
            dCorner = false;
            saqueEsquina = false;
            estadoBalon = 0;
            cicloGol = 0;
            dGolR = false;
            dGolL = false;
            saquePuerta = false;
            cicloFuera = 0;
            dFuera2 = false;
            saqueBanda = false;
            gol = false;
            fuera = false;
            corner = false;
            // Read by controlBalon and the set-piece placements to decide corners, goal kicks and
            // which team restarts.
            ultimo = 1;
            noMove = false;
            choc = false;
        } //tocaBalonH



        /**
         * Handles rival player j touching the ball: picks a shot by role, sets the ball from it,
         * ends any pending set piece and records ultimo = 2. Before kickoff, and for roles with no
         * branch below, the shot stored earlier is reused.
         */
        public void tocaBalonV(int j) {

            // Before kickoff roles are not yet given and the ball does not move, so contact is
            // ignored.
            if (j > jugadores || estadio == 0) return;

            if (playerV[j].Collide(balon) == false) return;

            // The goalkeeper passes to the nearest rival defender (role 2) at 2.1.
            if (playerV[j].getTipo() == 0) {
                playerV[j].setVelShoot(2.1f * panFx);
                playerV[j].setDirShoot((float) angulo(playerV[j].getX(), playerV[j].getY(), playerV[jugadorMasCercano(2, playerV[j].getX(), playerV[j].getY())].getX(), playerV[jugadorMasCercano(2, playerV[j].getX(), playerV[j].getY())].getY()));
            } //if

            if (playerV[j].getTipo() == 1) {
                // With choiceF 1 the rival attacks the right goal. A forward short of limR1 shoots
                // at random via getRandomShoot; past it, the forward shoots at limRR on mid-height
                // at 2.2. choiceF 2 mirrors this around limL1 and limLL.
                if (choiceF == 1) {
                    if (playerV[j].getX() < limR1) {
                        playerV[j].setVelShoot(1.8f * panFx);
                        playerV[j].setDirShoot(getRandomShoot(playerV[j].getY()));
                    } else {
                        playerV[j].setVelShoot(2.2f * panFx);
                        playerV[j].setDirShoot((float) angulo(playerV[j].getX(), playerV[j].getY(), limRR, 160 * panFy));
                    } //if else
                } else {
                    if (playerV[j].getX() > limL1) {
                        playerV[j].setVelShoot(1.8f * panFx);
                        playerV[j].setDirShoot(getRandomShoot(playerV[j].getY()));
                    } else {
                        playerV[j].setVelShoot(2.2f * panFx);
                        playerV[j].setDirShoot((float) angulo(playerV[j].getX(), playerV[j].getY(), limLL, 160 * panFy));
                    } //if else
                } //if
            } //if

            // Defenders recompute their shot only while the ball is in play. During a corner or
            // throw-in they keep the shot preset by colocaCorner or colocaBanda.
            if (playerV[j].getTipo() == 2 && estadoBalon == 0) {
                if (choiceF == 1) {
                    // Short of the centre line the defender clears at random; past it, the
                    // defender passes to the nearest forward.
                    if (playerV[j].getX() < centerL) {
                        playerV[j].setVelShoot(1.8f * panFx);
                        playerV[j].setDirShoot(getRandomShoot(playerV[j].getY()));
                    } else {
                        playerV[j].setVelShoot(2.2f * panFx);
                        playerV[j].setDirShoot((float) angulo(playerV[j].getX(), playerV[j].getY(), playerV[jugadorMasCercano(1, playerV[j].getX(), playerV[j].getY())].getX(), playerV[jugadorMasCercano(1, playerV[j].getX(), playerV[j].getY())].getY()));
                    } //if else
                } else {
                    if (playerV[j].getX() > centerR) {
                        playerV[j].setVelShoot(1.8f * panFx);
                        playerV[j].setDirShoot(getRandomShoot(playerV[j].getY()));
                    } else {
                        playerV[j].setVelShoot(2.2f * panFx);
                        playerV[j].setDirShoot((float) angulo(playerV[j].getX(), playerV[j].getY(), playerV[jugadorMasCercano(1, playerV[j].getX(), playerV[j].getY())].getX(), playerV[jugadorMasCercano(1, playerV[j].getX(), playerV[j].getY())].getY()));
                    } //if else
                } //if
            }   //if

            // The ball takes the shot stored on the player, so the presets above reach the ball
            // only through these two calls.
            balon.setDir(playerV[j].getDirShoot());
            balon.setVel(playerV[j].getVelShoot());

            cicloFuera = 0;
            dFuera = false;
            saqueBanda = false;
            cicloCorner = 0;
            dCorner = false;
            saqueEsquina = false;
            estadoBalon = 0;
            cicloGol = 0;
            dGolR = false;
            dGolL = false;
            saquePuerta = false;
            cicloFuera = 0;
            dFuera2 = false;
            saqueBanda = false;

            if (estadoBalon == 5) {
                cicloGol = 0;
                dGolR = false;
                dGolL = false;
                saquePuerta = false;
                estadoBalon = 0;
            } //if
            if (estadoBalon == 2 || estadoBalon == 3) {
                cicloCorner = 0;
                dCorner = false;
                saqueEsquina = false;
                estadoBalon = 0;
            } //if
            if (estadoBalon == 1 || estadoBalon == 4) {
                cicloFuera = 0;
                dFuera = false;
                saqueBanda = false;
                estadoBalon = 0;
            } //if
            if (estadoBalon == 6 || estadoBalon == 7) {
                cicloFuera = 0;
                dFuera2 = false;
                saqueBanda = false;
                estadoBalon = 0;
            } //if

            // Unlike tocaBalonH, this does not clear noMove, gol or the overlays.
            ultimo = 2;
            choc = false;

        } //tocaBalonV


        /**
         * Random shot heading in radians for the rival. For choiceF 1, near the top line it is 0
         * to 1 rad (right and down), in the middle band -0.5 to 0.5, and near the bottom 0 to -1.
         * choiceF 2 mirrors this around pi. For example, a mid-band draw of 0.3 gives 2.941 rad,
         * left and slightly down.
         */
        float getRandomShoot(float y){

            Random rand = new Random();
            float increase = Math.abs(rand.nextFloat());
            float dirShoot = 0;

            if(choiceF == 1)    {
                if(y < limU1) dirShoot = increase;
                if(y >= limU1 && y <= limD1) dirShoot = -0.5f + increase;
                if(y > limD1) dirShoot = -increase;
            }   //if
            else{
                if(y < limU1) dirShoot = 3.141f - increase;
                if(y >= limU1 && y <= limD1) dirShoot = 2.641f + increase;
                if(y > limD1) dirShoot = 3.141f + increase;

            }   //else

            return dirShoot;

        }   //getRandomShoot



        /**
         * Steps the ball's four-frame spin, forward when it moves right and backward when it moves
         * left. Fast balls change frame every tick, medium ones every 3rd tick, slow ones every
         * 5th.
         */
        public void rotaBalon() {                           //rota el balon

            int tipoBalon = 0;

            if (balon.getVel() > 1.2 * panFx) tipoBalon = 1;                             // TIPO DE BALON ----> CUANTO MENOS ES EL NUMERO, MAS VELOCIDAD TIENE
            if (balon.getVel() > 0.6 * panFx && balon.getVel() <= 1.2 * panFx) tipoBalon = 3;
            if (balon.getVel() > 0 && balon.getVel() <= 0.6 * panFx) tipoBalon = 5;

            // Any positive speed makes tipoBalon 1, 3 or 5, and the speed test comes first, so the
            // modulo never divides by zero.
            if (balon.getVel() > 0 && cicloTotal % tipoBalon == 0) {

                if (balon.getVelX() > 0) {
                    balon.setPaso(balon.getPaso() + 1);
                    if (balon.getPaso() > 3) balon.setPaso(0);
                } //if
                else {
                    balon.setPaso(balon.getPaso() - 1);
                    if (balon.getPaso() < 0) balon.setPaso(3);
                } //if else

            }   //if

        } //rotaBalon



        /**
         * Classifies the ball position by zone. For example, with limL 207.4 and a goal mouth of
         * 404 to 676: (200, 540) is past the line inside the mouth and behind limPL 119.4, so 1
         * (goal); (200, 300) is past the line above the mouth, so 4.
         */
        int zonaBalon() {

            if (balon.getY() < limU || balon.getY() > limD)                                           //Comprueba si balon fuera de banda
                if (balon.getX() >= limL && balon.getX() <= limR) return 2;                             //2 = FUERA BANDAS
                else return 3;                                                                      //3 = FUERA POR LA ESQUINA
            else if (balon.getX() >= limL && balon.getX() <= limR) return 0;                            //0 = CAMPO
            else if (balon.getY() < limPU || balon.getY() > limPD)                                    //Comprueba si fuera de la linea de porteria porque ya esta en fondo
                return 4;                                                                           //4 = FONDO
            else if ((balon.getX() > limPL && balon.getX() < limL) || (balon.getX() > limR && balon.getX() < limPR))//Comprueba si en la zona de porteria
                return 1;                                                                           //1 = PORTERIA
            else return 5;                                                                          //5 = FUERA POR DETRAS

        }  //zonaBalon



        /**
         * True when the ball centre is closer than its half-width to any of the goal-mouth corner
         * points tested below. For example, with a half-width of 24 px, a ball 20 px from (limL,
         * limPU) counts.
         */
        boolean choqueLarguero() {

            boolean resultado = false;

            if (distancia(limL, limPU, balon.getX(), balon.getY()) < balon.getTam2X()
                    || distancia(limR, limPU, balon.getX(), balon.getY()) < balon.getTam2X()
                    || distancia(limL, limPD, balon.getX(), balon.getY()) < balon.getTam2X()
                    || distancia(limL, limPD, balon.getX(), balon.getY()) < balon.getTam2X()) resultado = true;

            return resultado;

        }   //choqueLarguero



        /**
         * Decides what the ball's move this tick means by pairing its zone now with its zone
         * before the move (lastZ). It sets estadoBalon and the event flags that gameControl then
         * times. Corners and goal-line outs depend on the end and on ultimo.
         */
        public void controlBalon() {

            switch (zonaBalon()) {
                case 0:
                    estadoBalon = 0;          // ESTADO DEL BALON  0 = ENJUEGO
                    break;
                case 1:
                    // Entering the goal zone from the pitch, or staying in it, scores on the side
                    // the ball is on.
                    switch (lastZ) {
                        case 0:
                        case 1: {
                            if (balon.getX() < limL) {
                                dGolL = true;
                                estadoBalon = 5;
                            }
                            if (balon.getX() > limR) {
                                dGolR = true;
                                estadoBalon = 5;
                            }
                        }
                        break;
                        // A ball reaching the goal zone from beyond the goal line or from behind
                        // the goal is put back where it was, so it cannot enter the net from
                        // behind.
                        case 4:
                        case 5:
                            balon.setX(lastBX);
                            balon.setY(lastBY);
                            break;
                        default:
                            break;
                    } //switch lastZ
                    break;
                case 2:
                    // Only a ball crossing a sideline from the pitch, or staying out there, starts
                    // a throw-in; other zone pairs leave the state as it was.
                    switch (lastZ) {
                        case 0:
                        case 2:
                            estadoBalon = 1;
                            dFuera = true;
                            break;
                        default:
                            break;
                    }
                    break;
                case 3:
                    switch (lastZ) {
                        case 2:
                            estadoBalon = 1;
                            dFuera = true;
                            break;
                        case 4:
                        case 0:
                        case 3:
                            // With choiceF 1, a ball past limR is a corner only if ultimo is 1,
                            // and past limL only if ultimo is 2; otherwise it is a goal-line out
                            // (dFuera2). choiceF 2 swaps the two ends.
                            if (choiceF == 1) {
                                if (balon.getX() > limR) {
                                    if (ultimo == 1) {
                                        dCorner = true;
                                    } else {
                                        dFuera2 = true;
                                    }
                                }
                                if (balon.getX() < limL) {
                                    if (ultimo == 2) {
                                        dCorner = true;
                                    } else {
                                        dFuera2 = true;
                                    }
                                }
                            } else {
                                if (balon.getX() > limR) {
                                    if (ultimo == 2) {
                                        dCorner = true;
                                    } else {
                                        dFuera2 = true;
                                    }
                                }
                                if (balon.getX() < limL) {
                                    if (ultimo == 1) {
                                        dCorner = true;
                                    } else {
                                        dFuera2 = true;
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    } //switch lastZ
                    break;
                case 4:
                    switch (lastZ) {
                        // A ball leaving the goal zone over its top or bottom edge is held in the
                        // net: it goes back to its last position and the state becomes 5.
                        case 1:
                            estadoBalon = 5;
                            balon.setX(lastBX);
                            balon.setY(lastBY);
                            break;
                        case 0:
                        case 4:
                        case 5:
                            if (choiceF == 1) {
                                if (balon.getX() > limR) {
                                    if (ultimo == 1) {
                                        dCorner = true;
                                    } else {
                                        dFuera2 = true;
                                    }
                                }
                                if (balon.getX() < limL) {
                                    if (ultimo == 2) {
                                        dCorner = true;
                                    } else {
                                        dFuera2 = true;
                                    }
                                }
                            } else {
                                if (balon.getX() > limR) {
                                    if (ultimo == 2) {
                                        dCorner = true;
                                    } else {
                                        dFuera2 = true;
                                    }
                                }
                                if (balon.getX() < limL) {
                                    if (ultimo == 1) {
                                        dCorner = true;
                                    } else {
                                        dFuera2 = true;
                                    }
                                }
                            }
                            break;
                    } //switch lastZ
                    break;
                case 5:
                    switch (lastZ) {
                        case 1:
                            estadoBalon = 5;
                            balon.setX(lastBX);
                            balon.setY(lastBY);
                            break;
                        case 0:
                        case 4:
                        case 5:
                            if (choiceF == 1) {
                                if (balon.getX() > limR) {
                                    if (ultimo == 1) {
                                        dCorner = true;
                                    } else {
                                        dFuera2 = true;
                                    }
                                }
                                if (balon.getX() < limL) {
                                    if (ultimo == 2) {
                                        dCorner = true;
                                    } else {
                                        dFuera2 = true;
                                    }
                                }
                            } else {
                                if (balon.getX() > limR) {
                                    if (ultimo == 2) {
                                        dCorner = true;
                                    } else {
                                        dFuera2 = true;
                                    }
                                }
                                if (balon.getX() < limL) {
                                    if (ultimo == 1) {
                                        dCorner = true;
                                    } else {
                                        dFuera2 = true;
                                    }
                                }
                            }
                            break;
                    } //switch lastZ
                    break;
            } //switch

            // A corner promotes the state: from play to 2, from a sideline out to 3, and it stays
            // 2 while the flag remains set.
            if (dCorner)
                switch (estadoBalon) {
                    case 0:
                        estadoBalon = 2;
                        break;
                    case 1:
                        estadoBalon = 3;
                        break;
                    case 2:
                        estadoBalon = 2;
                        break;
                } //switch

            // A goal-line out goes from play to 6, and then to 7 for as long as the flag stays
            // set.
            if (dFuera2)
                switch (estadoBalon) {
                    case 0:
                        estadoBalon = 6;
                        break;
                    case 6:
                        estadoBalon = 7;
                        break;
                    case 7:
                        estadoBalon = 7;
                        break;
                } //switch

            // Back in play clears only the sideline sequence; corner and goal-line flags are
            // cleared by a touch or by a goal.
            if (estadoBalon == 0) {
                dFuera = false;
                cicloFuera = 0;
                saqueBanda = false;
            } //if

        } //controlBalon





        /**
         * Runs the timed events once per in-play tick, after controlBalon. Each event has its own
         * counter: about 50 ticks in the overlay shows, at 300 it hides and the ball and players
         * are placed, and goals whistle the restart at 350. It also alternates touch priority and
         * brings stray players back.
         */
        public void gameControl() {

            cicloGame++;                                                //Cuenta el tiempo
            dGol = dGolL || dGolR;

            if (dGol) {                                                 //Indica si se entro el gol

                // A goal wins over any corner or out flagged in the same sequence.
                dCorner = false;                                          //Evita faltas extra
                dFuera2 = false;

            } //if

            if (cicloGame % 30 == 0) priBalon = !priBalon;             //Alterna que equipo toca antes el balon

            // Every 300 in-play ticks, about 3 s, user players who left the screen are given
            // targets back on the pitch edge.
            if (cicloGame % 300 == 0) meteJugadores();                  //Cada 300 ciclos devuelve al campo a los jugadores que se salieron

            if (dGol) {

                if (dGolL) {

                    cicloGol++;

                    // Scoring happens exactly once per goal because cicloGol passes 5 only once.
                    // With choiceF 1 the left goal counts for marcH, and with choiceF 2 for marcV.
                    if (cicloGol == 5) {                                    //Cinco ciclos despues del gol

                        if(choiceF == 1) marcH++;
                        if(choiceF == 2){
                            marcV++;
                            noMove = true;
                        }   //if
                        cantaGol();
                        colocaGCF(1);                                       //Recoloca los jugadores tras el gol

                    } //if

                    if (cicloGol == 50) gol = true;                             //Muestra el GOL!!!!! en pantalla

                    // At 300 ticks, about 3 s, the ball returns to the centre and the rival keeper
                    // goes back to his line.
                    if (cicloGol == 300) {                                          //Deja de mostrar el gol y coloca el balon en el centro

                        balon.setX(240 * panFx);
                        balon.setY(160 * panFy);
                        colocaGol();
                        gol = false;

                    } //if

                    if (cicloGol == 350) {                                  //Silbato para el saque

                        zumbador(1);
                        saquePuerta = true;

                    } //if

                    // From the whistle on, saquePuerta stays true and the nearest rival forward is
                    // sent at the ball on every tick, until a touch clears the flag.
                    if (saquePuerta) {                                      //El delantero mas cercano va a por el balon

                        if (choiceF==2) desplazaJugador(masCercano(1), balon.getX(), balon.getY(), speedRunning);

                    } //if

                } //if PORTERIA IZQUIERDA

                if (dGolR) {

                    cicloGol++;

                    if (cicloGol == 5) {

                        if(choiceF == 1){
                            marcV++;
                            noMove = true;
                        }   //if
                        if(choiceF == 2) marcH++;
                        cantaGol();
                        colocaGCF(1);                                       //Recoloca los jugadores tras el gol

                    } //if

                    if (cicloGol == 50) gol = true;                             //Muestra el GOL!!!!! en pantalla

                    if (cicloGol == 300) {                                          //Deja de mostrar el gol y coloca el balon en el centro

                        balon.setX(240 * panFx);
                        balon.setY(160 * panFy);
                        colocaGol();
                        gol = false;

                    } //if

                    if (cicloGol == 350) {                                  //Silbato para el saque

                        zumbador(1);
                        saquePuerta = true;

                    } //if

                    if (saquePuerta) {                                      //El delantero mas cercano va a por el balon

                        if (choiceF==1) desplazaJugador(masCercano(1), balon.getX(), balon.getY(), speedRunning);

                    } //if

                } //if PORTERIA DERECHA

            } //if

            // Only runs while a corner is flagged and estadoBalon is 2 or 4.
            if (dCorner && (estadoBalon == 2 || estadoBalon == 4)) {

                cicloCorner++;

                if (cicloCorner == 50) corner = true;       //Muestra el mensaje en la pantalla
                if (cicloCorner == 300) {

                    corner = false;

                    // The ball is placed 3 units inside the corner on the side it left by. For
                    // example, a ball out on the left in the lower half goes to (limL + 3*panFx,
                    // limD - 3*panFy).
                    if (balon.getX() < limL) {

                        balon.setX(limL + 3 * panFx);

                        if (balon.getY() > 160 * panFy)
                            balon.setY(limD - 3 * panFy);
                        else balon.setY(limU + 3 * panFy);

                    }   //if
                    if (balon.getX() > limR) {

                        balon.setX(limR - 3 * panFx);

                        if (balon.getY() > 160 * panFy)
                            balon.setY(limD - 3 * panFy);
                        else balon.setY(limU + 3 * panFy);

                    }   //if

                    // Rivals take shape first, in the half where the ball now is, and then
                    // colocaCorner may send one of them to take the kick.
                    colocaGCF(2);
                    colocaCorner();

                } //if

                if (cicloCorner == 350) saqueEsquina = true;
                saqueEsquina = true;
            } //if


            // Runs while a throw-in is flagged, including a corner reached after a sideline out
            // (state 3).
            if (dFuera && (estadoBalon == 1 || estadoBalon == 3)) {                                               //FUERA DE BANDAS

                cicloFuera++;

                if (cicloFuera == 50) fuera = true;
                if (cicloFuera == 300) {

                    fuera = false;

                    {
                        // The ball comes back 3 units inside the touchline it crossed and, if it
                        // is also past a goal line, 10 units in from that line. For example, y =
                        // 20 with limU 33.75 and panFy 3.375 becomes 43.875.
                        if (balon.getY() < limU) balon.setY(limU + 3 * panFy);


                        if (balon.getY() > limD) balon.setY(limD - 3 * panFy);

                        if (balon.getX() > limR) balon.setX(limR - 1 * panFy * 10);

                        if (balon.getX() < limL) balon.setX(limL + 1 * panFy * 10);

                        colocaGCF(3);
                        colocaBanda();

                    }

                } //if

            }     //if


            // Shares cicloFuera with the sideline sequence, so the two cannot be timed apart if
            // both are flagged together.
            if (dFuera2 && dGol == false) {                                               //FUERA POR DETRAS

                cicloFuera++;

                if (cicloFuera == 50) fuera = true;
                if (cicloFuera == 300) {

                    fuera = false;

                    {

                        // The ball is placed on mid-height 177 y-scaled units from centre on the
                        // side it left, 3 units in front of that goalkeeper's line. For example,
                        // 960 ± 597.4 px with panFy 3.375.
                        if (balon.getX() > limR) {                   //Devuelve el balon junto a la porteria en el mismo lado donde se fue
                            balon.setX(240 * panFx + 1 * panFy * 177);
                            balon.setY(160 * panFy);
                        } //if
                        if (balon.getX() < limL) {
                            balon.setX(240 * panFx - panFy * 177);
                            balon.setY(160 * panFy);
                        } //if

                        colocaGCF(1);
                        colocaPuerta();

                    }

                } //if

            }     //if

        } //gameControl



        /**
         * Steers the rival team only while the ball is in play, giving each player a target by
         * role: the keeper tracks the ball, and forwards and defenders each act only when the ball
         * is in the half set by choiceF. Players keep their last target otherwise.
         */
        public void controlEquipo() {

            if (estadoBalon == 0) {         //En juego

                for (int i = 0; i < jugadores; i++) {

                    switch (playerV[i].getTipo()) {

                        case 0:                                                                                   //Portero

                            // The keeper moves only while the ball is on his side of a 20-unit
                            // central band.
                            if ((balon.getX() < 230 * panFx && choiceF == 1) || (balon.getX() > 250 * panFx && choiceF == 2)) {   //Si el balon esta mas centrado el portero no se mueve

                                // The keeper aims halfway between the goal centre and the ball's
                                // height. For example, a ball at y 400 with centre 540 gives a
                                // target of 470.
                                if (balon.getY() <= 160 * panFx)
                                    desplazaJugador(i, px, 160 * panFy - (160 * panFy - balon.getY()) / 2, speedRunning);   //Se alinea a medio camino entre el centro de la porteria y el balon
                                else
                                    desplazaJugador(i, px, 160 * panFy + (balon.getY() - 160 * panFy) / 2, speedRunning);
                                playerV[i].setVel(speedRunning);

                            } //if

                            break;

                        case 1:                                                                                   //Delantero

                            // With choiceF 1 the forwards act once the ball passes centerR. The
                            // one farthest from the ball runs 120 units across the pitch to offer
                            // a pass, the nearest chases 2 units behind the ball, and any others
                            // wait at centerR.
                            if (choiceF == 1) {
                                if (balon.getX() > centerR) {
                                    if (i == masLejano(1)) {
                                        if (balon.getY() < 160 * panFy)
                                            desplazaJugador(i, balon.getX() - panFx * 18, balon.getY() + panFy * 120, speedMidfield);
                                        else
                                            desplazaJugador(i, balon.getX() - panFx * 18, balon.getY() - panFy * 120, speedMidfield);
                                    } //if
                                    // With a single forward, masLejano and masCercano return the
                                    // same index; the chase call comes second, so it wins.
                                    if (i == masCercano(1))
                                        desplazaJugador(i, balon.getX() - panFx * 2, balon.getY(), speedMidfield);   //persigue al balon

                                    if (i != masLejano(1) && i != masCercano(1))
                                        desplazaJugador(i, centerR, 160 * panFy, speedDefenders);
                                } //if
                            } //if
                            else {                                                                            //El mismo pero para el otro campo
                                if (balon.getX() < centerL) {
                                    if (i == masLejano(1)) {
                                        if (balon.getY() < 160 * panFy)
                                            desplazaJugador(i, balon.getX() + panFx * 18, balon.getY() + panFy * 120, speedMidfield);
                                        else
                                            desplazaJugador(i, balon.getX() + panFx * 18, balon.getY() - panFy * 120, speedMidfield);
                                    } //if
                                    if (i == masCercano(1))
                                        desplazaJugador(i, balon.getX() + panFx * 2, balon.getY(), speedMidfield);
                                    if (i != masLejano(1) && i != masCercano(1))
                                        desplazaJugador(i, centerL, 160 * panFy, speedDefenders);
                                } //if
                            } //else

                            break;

                        case 2:                                                                                   //Defensa

                            // Defenders mirror the forwards but act when the ball is in their own
                            // half, offset 80 units instead of 120; the chaser runs at
                            // speedRunning.
                            if (choiceF == 1) {
                                if (balon.getX() < centerR) {
                                    if (i == masLejano(2)) {
                                        if (balon.getY() < 160 * panFy)
                                            desplazaJugador(i, balon.getX() - panFx * 18, balon.getY() + panFy * 80, speedMidfield);
                                        else
                                            desplazaJugador(i, balon.getX() - panFx * 18, balon.getY() - panFy * 80, speedMidfield);
                                    } //if
                                    if (i == masCercano(2))
                                        desplazaJugador(i, balon.getX() - panFx * 2, balon.getY(), speedRunning);   //persigue al balon

                                    if (i != masLejano(2) && i != masCercano(2))
                                        desplazaJugador(i, centerR, 160 * panFy, speedDefenders);

                                } //if
                            } //if
                            else {                                                                            //El mismo pero para el otro campo
                                if (balon.getX() > centerL) {
                                    if (i == masLejano(2)) {
                                        if (balon.getY() < 160 * panFy)
                                            desplazaJugador(i, balon.getX() + panFx * 18, balon.getY() + panFy * 80, speedMidfield);
                                        else
                                            desplazaJugador(i, balon.getX() + panFx * 18, balon.getY() - panFy * 80, speedMidfield);
                                    } //if

                                    if (i == masCercano(2)) desplazaJugador(i, balon.getX() + panFx * 2, balon.getY(), speedRunning);

                                    if (i != masLejano(2) && i != masCercano(2)) desplazaJugador(i, centerL, 160 * panFy, speedDefenders);
                                } //if
                            }

                            break;
                    } //switch

                } //for

            } //if

        } //controlEquipo



        /**
         * Only sets the rival player's target, speed and heading, and rotates its matrix by the
         * change in heading. The player moves on the following ticks through mueveJugadorV.
         */
        public void desplazaJugador(int p, float x, float y, float vel) {                                                                   // Envia un jugador rival hacia un punto

            float rot2 = 0;
            rot2 = playerV[p].getDir();

            playerV[p].setFutX(x);
            playerV[p].setFutY(y);
            playerV[p].setVel(vel);
            playerV[p].setDir((float) angulo(playerV[p].getX(), playerV[p].getY(), playerV[p].getFutX(), playerV[p].getFutY()));

            rot2 = playerV[p].getDir() - rot2;
            matV[p].postRotate((float) Math.toDegrees(rot2), playerV[p].getX(), playerV[p].getY());

        } //desplazaJugador



        /**
         * The same for one of the user's players.
         */
        public void desplazaJugadorH(int p, float x, float y, float vel) {

            float rot2 = 0;
            rot2 = playerH[p].getDir();

            playerH[p].setFutX(x);
            playerH[p].setFutY(y);
            playerH[p].setVel(vel);
            playerH[p].setDir((float) angulo(playerH[p].getX(), playerH[p].getY(), playerH[p].getFutX(), playerH[p].getFutY()));

            rot2 = playerH[p].getDir() - rot2;
            matH[p].postRotate((float) Math.toDegrees(rot2), playerH[p].getX(), playerH[p].getY());

        } //desplazaJugadorH












    /**
     * Runs only when the user's team put the ball out (ultimo 1). The nearest rival defender gets
     * a preset 2.1 shot towards the centre spot and is sent to the ball. tocaBalonV keeps a
     * defender's preset shot while the ball is out of play, so that shot is the one taken. For
     * ultimo 2 nobody is sent, and the user takes the kick.
     */
    public void colocaCorner() {

        if(ultimo == 1){

            int p = masCercano(2);
            playerV[p].setVelShoot(2.1f * panFx);
            playerV[p].setDirShoot((float) angulo(playerV[p].getX(), playerV[p].getY(), 240 * panFx, 160 * panFy));
            desplazaJugador(p, balon.getX(), balon.getY(), speedSetPiece);



        }   //if









    } //colocaCorner




    /**
     * Same as colocaCorner for a throw-in, but the preset shot aims at the rival forward nearest
     * the taker.
     */
    public void colocaBanda() {

        if(ultimo == 1){

            int p = masCercano(2);
            playerV[p].setVelShoot(2.1f * panFx);
            playerV[p].setDirShoot((float) angulo(playerV[p].getX(), playerV[p].getY(), playerV[jugadorMasCercano(1, playerV[p].getX(), playerV[p].getY())].getX(), playerV[jugadorMasCercano(1, playerV[p].getX(), playerV[p].getY())].getY()));
            desplazaJugador(p, balon.getX(), balon.getY(), speedSetPiece);

        }   //if





        } //colocaBanda




    /**
     * For a goal-line out caused by the user's team, the rival keeper, always index 0, walks to
     * the placed ball.
     */
    public void colocaPuerta() {

        if(ultimo == 1){
            playerV[0].setVelShoot(2.1f * panFx);
            playerV[0].setDirShoot((float) angulo(playerV[0].getX(), playerV[0].getY(), playerV[jugadorMasCercano(1, playerV[0].getX(), playerV[0].getY())].getX(), playerV[jugadorMasCercano(1, playerV[0].getX(), playerV[0].getY())].getY()));
            desplazaJugador(0, balon.getX(), balon.getY(), speedSetPiece);
        }   //if


    } //colocaPuerta





    /**
     * After a goal, the rival keeper returns to his goal line at pxL or pxR, 180 units from
     * centre, on the end given by choiceF.
     */
    public void colocaGol() {

        playerV[0].setVelShoot(2.1f * panFx);
        playerV[0].setDirShoot((float) angulo(playerV[0].getX(), playerV[0].getY(), playerV[jugadorMasCercano(1, playerV[0].getX(), playerV[0].getY())].getX(), playerV[jugadorMasCercano(1, playerV[0].getX(), playerV[0].getY())].getY()));

        if(choiceF == 1) desplazaJugador(0, panFx*240 - 180*panFy, 160*panFy, speedSetPiece);
        else desplazaJugador(0, panFx*240 + 180*panFy, 160*panFy, speedSetPiece);



    } //colocaGol




    public void colocaJugadores() {

        // kH and kV mirror the formation offsets from the centre line, so each team lines up in
        // its own half. For example, an offset of 100 with kV -1 and panFx 4 puts the rival at 960
        // - 400 = 560 px.
        float kH = 1f;               //Vale -1 o 1 segun el campo elegido, para el equipo propio
        float kV = 1f;               //Lo mismo para el equipo rival
        if (choiceF == 1) kV = -1f;
        if (choiceF == 2) kH = -1f;


        // Only sizes 3 to 6 are handled; any other size places no one and assigns no roles.
        switch (jugadores) {
            case 3:
                for (int i = 0; i < 3; i++) {

                    float rot2 = 0;
                    float rot3 = 0;

                    rot2 = playerH[i].getDir();
                    rot3 = playerV[i].getDir();

                    playerH[i].setFutX(panFx * 240 + Datas.pos3X[i] * panFx * kH);
                    playerH[i].setFutY(Datas.pos3Y[i] * panFy);
                    playerV[i].setFutX(panFx * 240 + Datas.pos3X[i] * panFx * kV);
                    playerV[i].setFutY(Datas.pos3Y[i] * panFy);

                    playerH[i].setVel(0.8f * panFx);
                    playerH[i].setDir((float) angulo(playerH[i].getX(), playerH[i].getY(), playerH[i].getFutX(), playerH[i].getFutY()));
                    playerV[i].setVel(0.8f * panFx);
                    playerV[i].setDir((float) angulo(playerV[i].getX(), playerV[i].getY(), playerV[i].getFutX(), playerV[i].getFutY()));

                    rot2 = playerH[i].getDir() - rot2;
                    matH[i].postRotate((float) Math.toDegrees(rot2), playerH[i].getX(), playerH[i].getY());

                    rot3 = playerV[i].getDir() - rot3;
                    matV[i].postRotate((float) Math.toDegrees(rot3), playerV[i].getX(), playerV[i].getY());

                } //for

                // Index 0 is always the goalkeeper, the middle indexes are forwards (role 1) and
                // the last ones defenders (role 2). Other code relies on this layout, such as
                // colocaPuerta using index 0 and onDraw drawing index 0 with the keeper bitmaps.
                playerH[0].setTipo(0);
                playerV[0].setTipo(0);
                playerH[1].setTipo(1);
                playerV[1].setTipo(1);
                playerH[2].setTipo(2);
                playerV[2].setTipo(2);

                break;

            case 4:
                for (int i = 0; i < 4; i++) {

                    float rot2 = 0;
                    float rot3 = 0;

                    rot2 = playerH[i].getDir();
                    rot3 = playerV[i].getDir();

                    playerH[i].setFutX(panFx * 240 + Datas.pos4X[i] * panFx * kH);
                    playerH[i].setFutY(Datas.pos4Y[i] * panFy);
                    playerV[i].setFutX(panFx * 240 + Datas.pos4X[i] * panFx * kV);
                    playerV[i].setFutY(Datas.pos4Y[i] * panFy);

                    playerH[i].setVel(0.8f * panFx);
                    playerH[i].setDir((float) angulo(playerH[i].getX(), playerH[i].getY(), playerH[i].getFutX(), playerH[i].getFutY()));
                    playerV[i].setVel(0.8f * panFx);
                    playerV[i].setDir((float) angulo(playerV[i].getX(), playerV[i].getY(), playerV[i].getFutX(), playerV[i].getFutY()));

                    rot2 = playerH[i].getDir() - rot2;
                    matH[i].postRotate((float) Math.toDegrees(rot2), playerH[i].getX(), playerH[i].getY());

                    rot3 = playerV[i].getDir() - rot3;
                    matV[i].postRotate((float) Math.toDegrees(rot3), playerV[i].getX(), playerV[i].getY());

                } //for

                playerH[0].setTipo(0);
                playerV[0].setTipo(0);
                playerH[1].setTipo(1);
                playerV[1].setTipo(1);
                playerH[2].setTipo(1);
                playerV[2].setTipo(1);
                playerH[3].setTipo(2);
                playerV[3].setTipo(2);

                break;

            case 5:
                for (int i = 0; i < 5; i++) {

                    float rot2 = 0;
                    float rot3 = 0;

                    rot2 = playerH[i].getDir();
                    rot3 = playerV[i].getDir();

                    playerH[i].setFutX(panFx * 240 + Datas.pos5X[i] * panFx * kH);
                    playerH[i].setFutY(Datas.pos5Y[i] * panFy);
                    playerV[i].setFutX(panFx * 240 + Datas.pos5X[i] * panFx * kV);
                    playerV[i].setFutY(Datas.pos5Y[i] * panFy);

                    playerH[i].setVel(0.8f * panFx);
                    playerH[i].setDir((float) angulo(playerH[i].getX(), playerH[i].getY(), playerH[i].getFutX(), playerH[i].getFutY()));
                    playerV[i].setVel(0.8f * panFx);
                    playerV[i].setDir((float) angulo(playerV[i].getX(), playerV[i].getY(), playerV[i].getFutX(), playerV[i].getFutY()));

                    rot2 = playerH[i].getDir() - rot2;
                    matH[i].postRotate((float) Math.toDegrees(rot2), playerH[i].getX(), playerH[i].getY());

                    rot3 = playerV[i].getDir() - rot3;
                    matV[i].postRotate((float) Math.toDegrees(rot3), playerV[i].getX(), playerV[i].getY());

                } //for

                playerH[0].setTipo(0);
                playerV[0].setTipo(0);
                playerH[1].setTipo(1);
                playerV[1].setTipo(1);
                playerH[2].setTipo(1);
                playerV[2].setTipo(1);
                playerH[3].setTipo(2);
                playerV[3].setTipo(2);
                playerH[4].setTipo(2);
                playerV[4].setTipo(2);

                break;

            case 6:
                for (int i = 0; i < 6; i++) {

                    float rot2 = 0;
                    float rot3 = 0;

                    rot2 = playerH[i].getDir();
                    rot3 = playerV[i].getDir();

                    playerH[i].setFutX(panFx * 240 + Datas.pos6X[i] * panFx * kH);
                    playerH[i].setFutY(Datas.pos6Y[i] * panFy);
                    playerV[i].setFutX(panFx * 240 + Datas.pos6X[i] * panFx * kV);
                    playerV[i].setFutY(Datas.pos6Y[i] * panFy);

                    playerH[i].setVel(0.8f * panFx);
                    playerH[i].setDir((float) angulo(playerH[i].getX(), playerH[i].getY(), playerH[i].getFutX(), playerH[i].getFutY()));
                    playerV[i].setVel(0.8f * panFx);
                    playerV[i].setDir((float) angulo(playerV[i].getX(), playerV[i].getY(), playerV[i].getFutX(), playerV[i].getFutY()));

                    rot2 = playerH[i].getDir() - rot2;
                    matH[i].postRotate((float) Math.toDegrees(rot2), playerH[i].getX(), playerH[i].getY());

                    rot3 = playerV[i].getDir() - rot3;
                    matV[i].postRotate((float) Math.toDegrees(rot3), playerV[i].getX(), playerV[i].getY());

                } //for

                playerH[0].setTipo(0);
                playerV[0].setTipo(0);
                playerH[1].setTipo(1);
                playerV[1].setTipo(1);
                playerH[2].setTipo(1);
                playerV[2].setTipo(1);
                playerH[3].setTipo(1);
                playerV[3].setTipo(1);
                playerH[4].setTipo(2);
                playerV[4].setTipo(2);
                playerH[5].setTipo(2);
                playerV[5].setTipo(2);

                break;

        } //switch

    } //colocaJugadores




    /**
     * Gives both players at index plz independent random targets 60 to 439 units across and 30 to
     * 229 down, in design units.
     */
    public void colocaAzar(int plz) {

        Random r = new Random();

        float r1 = 0;
        float fox = 0;
        float foy = 0;

        r1 = r.nextInt() % 380;
        r1 = Math.abs(r1);
        fox = (60 + r1) * panFx;

        r1 = r.nextInt() % 200;
        r1 = Math.abs(r1);
        foy = (30 + r1) * panFy;
        playerH[plz].setFutX(fox);
        playerH[plz].setFutY(foy);


        r1 = r.nextInt() % 380;
        r1 = Math.abs(r1);
        fox = (60 + r1) * panFx;

        r1 = r.nextInt() % 200;
        r1 = Math.abs(r1);
        foy = (30 + r1) * panFy;
        playerV[plz].setFutX(fox);
        playerV[plz].setFutY(foy);

    } //colocaAzar




    /**
     * Sends all six slots of each team to one point above the screen, using a single random height
     * for everyone, so the teams walk off together at halftime and full time.
     */
    public void colocaArriba() {

        Random r = new Random();

        float r2 = 0;
        r2 = r.nextInt() % 100;
        r2 = Math.abs(r2);

        for (int plz = 0; plz < 6; plz++) {

            float rot2 = 0;
            float rot3 = 0;

            rot2 = playerH[plz].getDir();
            rot3 = playerV[plz].getDir();

            playerH[plz].setFutX(240 * panFx);
            playerH[plz].setFutY(-50 * panFy - r2 * panFy);
            playerV[plz].setFutX(240 * panFx);
            playerV[plz].setFutY(-50 * panFy - r2 * panFy);

            playerH[plz].setVel(0.8f * panFx);
            playerH[plz].setDir((float) angulo(playerH[plz].getX(), playerH[plz].getY(), playerH[plz].getFutX(), playerH[plz].getFutY()));
            playerV[plz].setVel(0.8f * panFx);
            playerV[plz].setDir((float) angulo(playerV[plz].getX(), playerV[plz].getY(), playerV[plz].getFutX(), playerV[plz].getFutY()));

            rot2 = playerH[plz].getDir() - rot2;
            matH[plz].postRotate((float) Math.toDegrees(rot2), playerH[plz].getX(), playerH[plz].getY());

            rot3 = playerV[plz].getDir() - rot3;
            matV[plz].postRotate((float) Math.toDegrees(rot3), playerV[plz].getX(), playerV[plz].getY());

        } //for *************

    } //colocaArriba



    /**
     * Starts play by moving every rival forward 120 units towards the goal it attacks: right for
     * choiceF 1, left otherwise.
     */
    public void avanzaDelanteros() {

        int dir = 1;

        if(choiceF == 1) dir = 1;
        else dir = -1;

        for (int i = 0; i < jugadores; i++) {

            if (playerV[i].getTipo() == 1)
                desplazaJugador(i, playerV[i].getX() + dir * 120 * panFx, playerV[i].getY(), speedRunning);

        } //for

    } //avanzaDelanteros



    /**
     * Draws 0 to 99 and returns 2 for 50 and above, otherwise 1. It is used both for the toss
     * result and for the side the app picks.
     */
    int moneda(){

        Random r = new Random();
        int r1 = 0;
        r1 = r.nextInt() % 100;
        r1 = Math.abs(r1);

        if(r1 >= 50) return 2;
        else return 1;

    }   //moneda



    /**
     * Drops the coin by one x-scaled unit every third tick until it reaches 163 units. Once it is
     * at 160 or below, the magnifier is shown. For example, when panFx equals panFy, going from
     * 151 to 160 takes 9 steps, 27 ticks.
     */
    public void vueloMoneda(){

        if(moneda.isActive() && moneda.getY() < 163 * panFy && cicloTotal % 3 == 0) moneda.setY(moneda.getY() + 1 * panFx);
        if(moneda.getY() >= 160 * panFy) lupa.on();

    }   //vueloMoneda




    /**
     * The magnifier rises 2 x-scaled units per tick and shows its last two frames near the top.
     * Its counter only grows while paso is 1, so the toss result stays up until 400 such ticks
     * have passed, and then paso 2 begins.
     */
    public void vueloLupa(){
        
        cicloLupa++;

        if(lupa.isActive() && lupa.getY() > panFy * 2) {
            lupa.setY(lupa.getY() - panFx * 2);
            lupa.move();
            if(lupa.getY() <= 6 * panFx) lupa.setEstado(1);
            if(lupa.getY() <= 4 * panFx) lupa.setEstado(2);
        }   //if
        if(cicloLupa >= 400) {
            paso = 2;
            lupa.off();
            moneda.off();
        }   //if
        
    }   //vueloLupa




    /**
     * Returns the rival of the given role nearest to (x, y), or 1000 when none of that role lies
     * within 1000 x-scaled units.
     */
    int jugadorMasCercano(int tipo, float x, float y) {     //Busca el jugador rival del tipo indicado mas cercano a la posicion

        double masC = 1000 * panFx;

        int result = 1000;

        for (int i = 0; i < jugadores; i++) {

            if (playerV[i].getTipo() == tipo) {

                double dist = distancia(x, y, playerV[i].getX(), playerV[i].getY());

                if (dist < masC) {

                    masC = dist;
                    result = i;

                } //if

            } //if

        } //for

        return result;

    } //jugadorMasCercano



    /**
     * Same search as jugadorMasCercano, measured from the ball; returns 1000 when no player of
     * that role is in range.
     */
    int masCercano(int tipo) {     //Busca el jugador rival del tipo indicado mas cercano al balon

        double masC = 1000 * panFx;

        int result = 1000;

        for (int i = 0; i < jugadores; i++) {

            if (playerV[i].getTipo() == tipo) {

                double dist = distancia(playerV[i].getX(), playerV[i].getY(), balon.getX(), balon.getY());

                if (dist < masC) {

                    masC = dist;
                    result = i;

                } //if

            } //if

        } //for

        return result;

    } //masCercano



    /**
     * Starts from 0, so when no player of the role is found it returns index 0, the goalkeeper.
     */
    int masLejano(int tipo) {     //Busca el jugador rival del tipo indicado mas lejano al balon

        double masC = 0;

        int result = 0;

        for (int i = 0; i < jugadores; i++) {

            if (playerV[i].getTipo() == tipo) {

                double dist = distancia(playerV[i].getX(), playerV[i].getY(), balon.getX(), balon.getY());

                if (dist > masC) {

                    masC = dist;
                    result = i;

                } //if

            } //if

        } //for

        return result;

    } //masLejano





    /**
     * nextInt() % 6 lies between -5 and 5, so abs gives 0 to 5 and the result runs from -3 to 2
     * units. For example, 4 gives 1*panFx.
     */
    float margen() {                                    //Margen aleatorio entre -3 y 2 px escalados

        Random r = new Random();
        float r1 = 0;
        float result = 0;

        r1 = r.nextInt() % 6;
        r1 = Math.abs(r1);
        r1 = r1 - 3;

        result = r1 * panFx;

        return result;

    } //margen




    /**
     * Draws 0 to 199 and plays goal sound 3 above 100, otherwise goal sound 4.
     */
    public void cantaGol() {

        Random r = new Random();
        int r1 = 0;
        r1 = r.nextInt() % 200;
        r1 = Math.abs(r1);

        if (r1 > 100) zumbador(3);
        else zumbador(4);

    } //cantaGol




    /**
     * Places teams for a restart. Type 1 (goal or goal-line out) sets both teams: keepers 220
     * y-scaled units from centre, forwards through colX(choiceF), defenders through the other
     * side, at any height. Types 2 (corner) and 3 (throw-in) do the same for the rival team only,
     * at heights in the half where the ball lies.
     */
    public void colocaGCF(int tipo2) {

        int kPosi = 0;

        // Read before any placement. colY(1) covers the top half and colY(2) the bottom.
        if (balon.getY() < 160 * panFy) kPosi = 1;       //Balon en la parte alta
        else kPosi = 2;                                 //Balon en la parte baja


        switch (tipo2) {
            case 1:
                for (int i = 0; i < jugadores; i++) {

                    float rot3 = 0;
                    int tipo = playerV[i].getTipo();

                    rot3 = playerV[i].getDir();

                    switch (tipo) {
                        case 0:
                            if (choiceF == 1) {
                                playerV[i].setFutX(panFx * 240 - panFy * 220);
                                playerV[i].setFutY(160 * panFy);
                            } //if
                            else if (choiceF == 2) {
                                playerV[i].setFutX(panFx * 240 + panFy * 220);
                                playerV[i].setFutY(160 * panFy);
                            } //if else
                            break;

                        case 1:
                            playerV[i].setFutX(colX(choiceF));
                            playerV[i].setFutY(colY(0));
                            break;

                        case 2:
                            playerV[i].setFutX(colX(changeC(choiceF)));
                            playerV[i].setFutY(colY(0));
                            break;
                    } //switch

                    playerV[i].setDir((float) angulo(playerV[i].getX(), playerV[i].getY(), playerV[i].getFutX(), playerV[i].getFutY()));
                    playerV[i].setVel(0.8f * panFx);

                    rot3 = playerV[i].getDir() - rot3;
                    matV[i].postRotate((float) Math.toDegrees(rot3), playerV[i].getX(), playerV[i].getY());

                } //for

                for (int i = 0; i < jugadores; i++) {

                    float rot2 = 0;
                    int tipo = playerH[i].getTipo();

                    rot2 = playerH[i].getDir();

                    switch (tipo) {
                        case 0:
                            if (choiceF == 1) {
                                playerH[i].setFutX(panFx * 240 + panFy * 220);
                                playerH[i].setFutY(160 * panFy);
                            } //if
                            else if (choiceF == 2) {
                                playerH[i].setFutX(panFx * 240 - panFy * 220);
                                playerH[i].setFutY(160 * panFy);
                            } //if else
                            break;

                        case 1:
                            playerH[i].setFutX(colX(choiceF));
                            playerH[i].setFutY(colY(0));
                            break;

                        case 2:
                            playerH[i].setFutX(colX(changeC(choiceF)));
                            playerH[i].setFutY(colY(0));
                            break;
                    } //switch

                    playerH[i].setDir((float) angulo(playerH[i].getX(), playerH[i].getY(), playerH[i].getFutX(), playerH[i].getFutY()));
                    playerH[i].setVel(0.8f * panFx);

                    rot2 = playerH[i].getDir() - rot2;
                    matH[i].postRotate((float) Math.toDegrees(rot2), playerH[i].getX(), playerH[i].getY());

                } //for

                break;

            case 2:
                for (int i = 0; i < jugadores; i++) {

                    float rot3 = 0;
                    int tipo = playerV[i].getTipo();

                    rot3 = playerV[i].getDir();

                    switch (tipo) {
                        case 0:
                            if (choiceF == 1) {
                                playerV[i].setFutX(panFx * 240 - panFy * 220);
                                playerV[i].setFutY(160 * panFy);
                            } //if
                            else if (choiceF == 2) {
                                playerV[i].setFutX(panFx * 240 + panFy * 220);
                                playerV[i].setFutY(160 * panFy);
                            } //if else
                            break;

                        case 1:
                            playerV[i].setFutX(colX(choiceF));
                            playerV[i].setFutY(colY(kPosi));
                            break;

                        case 2:
                            playerV[i].setFutX(colX(changeC(choiceF)));
                            playerV[i].setFutY(colY(kPosi));
                            break;
                    } //switch

                    playerV[i].setDir((float) angulo(playerV[i].getX(), playerV[i].getY(), playerV[i].getFutX(), playerV[i].getFutY()));
                    playerV[i].setVel(0.8f * panFx);

                    rot3 = playerV[i].getDir() - rot3;
                    matV[i].postRotate((float) Math.toDegrees(rot3), playerV[i].getX(), playerV[i].getY());

                } //for

                break;

            case 3:
                for (int i = 0; i < jugadores; i++) {

                    float rot3 = 0;
                    int tipo = playerV[i].getTipo();

                    rot3 = playerV[i].getDir();

                    switch (tipo) {
                        case 0:
                            if (choiceF == 1) {
                                playerV[i].setFutX(panFx * 240 - panFy * 220);
                                playerV[i].setFutY(160 * panFy);
                            } //if
                            else if (choiceF == 2) {
                                playerV[i].setFutX(panFx * 240 + panFy * 220);
                                playerV[i].setFutY(160 * panFy);
                            } //if else
                            break;

                        case 1:
                            playerV[i].setFutX(colX(choiceF));
                            playerV[i].setFutY(colY(kPosi));
                            break;

                        case 2:
                            playerV[i].setFutX(colX(changeC(choiceF)));
                            playerV[i].setFutY(colY(kPosi));
                            break;
                    } //switch

                    playerV[i].setDir((float) angulo(playerV[i].getX(), playerV[i].getY(), playerV[i].getFutX(), playerV[i].getFutY()));
                    playerV[i].setVel(0.8f * panFx);

                    rot3 = playerV[i].getDir() - rot3;
                    matV[i].postRotate((float) Math.toDegrees(rot3), playerV[i].getX(), playerV[i].getY());

                } //for

                break;
        } //switch

    } //colocaGCF




    /**
     * Random x for outfield placement: 130 to 224 units for 2, 255 to 349 for 1, and 0 for any
     * other value.
     */
    float colX(int cho) {

        Random r = new Random();
        int r1 = 0;
        float fox = 0;

        r1 = r.nextInt() % 95;
        r1 = Math.abs(r1);

        if (cho == 2) fox = (130 + r1) * panFx;
        if (cho == 1) fox = (255 + r1) * panFx;

        return fox;

    } //colX




    /**
     * Swaps 1 and 2 so defenders get the opposite band to forwards; any other value becomes 0.
     */
    int changeC(int c) {

        if (c == 1) c = 2;
        else if (c == 2) c = 1;
        else c = 0;

        return c;

    } //changeC




    /**
     * Random height: 0 gives 45 to 274 units, 1 the top band 45 to 154, and 2 the bottom band 160
     * to 269; other values give 0.
     */
    float colY(int cho) {

        Random r = new Random();
        float foy = 0;

        switch (cho) {
            case 0:
                foy = Math.abs(r.nextInt() % 230) + 45;
                foy = foy * panFy;
                break;
            case 1:
                foy = Math.abs(r.nextInt() % 110) + 45;
                foy = foy * panFy;
                break;
            case 2:
                foy = Math.abs(r.nextInt() % 110) + 160;
                foy = foy * panFy;
                break;
        } //switch

        return foy;

    } //colY




    /**
     * Only the user's team is checked. Each player found off screen is sent back to the nearest
     * pitch line, keeping its other coordinate.
     */
    void meteJugadores() {

        for (int i = 0; i < jugadores; i++) {

            if (playerH[i].getX() < 0) desplazaJugadorH(i, limL, playerH[i].getY(), speedRunning);                   //Si el jugador se sale de la pantalla lo devuelve al limite del campo
            if (playerH[i].getX() > 480 * panFx) desplazaJugadorH(i, limR, playerH[i].getY(), speedRunning);
            if (playerH[i].getY() < 0) desplazaJugadorH(i, playerH[i].getX(), limU, speedRunning);
            if (playerH[i].getY() > 320 * panFy) desplazaJugadorH(i, playerH[i].getX(), limD, speedRunning);

        } //for

    } //meteJugadores




    /******************************************************************************/
    public void pausa() {

        // Busy-waits until intervalo nanoseconds have passed since startTime, then restarts the
        // interval from now.
        while (System.nanoTime() - startTime <= intervalo) {
        }

        startTime = System.nanoTime();

    }   //pausa



    public void delay(int msg) {

        // An interrupt only cuts the wait short; it is swallowed, so the loop carries on.
        try {
            Thread.sleep(msg);
        } catch (InterruptedException e) {
        }

    }   //delay



    public void cronometro() {

        // Counts a second once a full second has passed since the last count, then restarts from
        // now. Each counted second therefore spans one real second plus up to one tick.
        if (System.nanoTime() - startTimeCron >= 1000000000L) {

            segundos++;
            startTimeCron = System.nanoTime();
            segundero++;
            if (segundero >= 60) {
                minutero++;
                segundero = 0;
            }
        }

    }   //cronometro



    /**
     * Runs before seleccionaJugador on each tap. A second tap within 0.3 s while a player is
     * selected flags that player to shoot at the tap point. Every tap restarts the window.
     */
    public void dobleTouch(float x, float y) {

        if (System.nanoTime() - startTimeClick < 300000000L && marca.getPSEL() != 1000) {

            dobleClick = true;
            dCX = x;
            dCY = y;
            playerH[marca.getPSEL()].chutara();
        }

        startTimeClick = System.nanoTime();

    }   //dobleTouch







    /**********************************************************************/
    public synchronized void matchDirector() {

        // Counts every unpaused tick. Stage 0 timing uses it directly, for example the toss
        // offered at tick 350 and paso 3 waiting for foto1.
        cicloTotal++;

        switch (estadio) {
            case 0:
                // For the first 100 ticks nothing moves. After that, players and referee walk on,
                // and ambience and music start if they are not already playing.
                if (paso == 0) {
                    if (cicloTotal > 100) {
                        mueveJugadores();
                        mueveArbitro();
                        zumbador(10);
                        zumbador(101);
                    } //if
                    // Equality works because cicloTotal grows by exactly one per tick; the toss
                    // result is drawn before the user calls it.
                    if (cicloTotal == 350) {
                        makeChoiceCoin = true;
                        resMoneda = moneda();                       //Dice si ha caido cara o cruz
                    } //if
                } //if

                if (paso == 1) {
                    vueloMoneda();
                    vueloLupa();
                } //if

                // choiceC stays 0 until a toss button is pressed. A right call shows the field
                // choice and waits for a tap. A wrong call lets the app pick the side and freezes
                // the rival team at kickoff.
                if (paso == 2) {                                    //Si se acierta cara o cruz se elige campo, si no lo elige la app

                    if (choiceC != 0) {
                        if (choiceC == resMoneda) {
                            makeChoiceField = true;
                        } //if
                        else {
                            choiceF = moneda();
                            noMover = true;
                            // paso 3 fires exactly 50 ticks later, since it checks for equality on
                            // every tick.
                            foto1 = cicloTotal + 50;
                            paso = 3;
                        } //if else
                    } //if
                } //if

                if (paso == 3) {

                    if (cicloTotal == foto1) {

                        // The referee turns upward, about 3pi/2 rad, and walks back off the
                        // screen.
                        arbitro.setDir(4.71f);
                        arbitro.setVel(0.8f * panFx);

                        colocaJugadores();
                        if (choiceF == 1) px = pxL;
                        else px = pxR;
                        paso = 4;

                    } //if

                } //if

                // About 360 ticks, roughly 3.6 s or more, for the teams to walk to their formation
                // before the whistle.
                if (paso == 4) {

                    cicloPaso4++;
                    mueveJugadores();
                    mueveArbitro();

                    if (cicloPaso4 > 360) {

                        zumbador(1);
                        if (noMover) noMove = true;

                        avanzaDelanteros();
                        // The ball starts the half still on the spot; only a touch sets it moving.
                        balon.setVel(0);
                        estadio = 1;


                    } //if


                } //if

                break;
            // The order matters: players move and touch first, then the ball moves, then
            // controlBalon compares the new zone with the one mueveBalon saved, then the rival
            // team and the timed events react, and finally the clock runs.
            case 1:                                     //PRIMER TIEMPO

                mueveJugadores();
                mueveBalon();
                controlBalon();
                controlEquipo();
                gameControl();
                cronometro();

                // With tiempo 5 the first half ends when the cumulative count reaches 150.
                if (segundos == ultimoSegundo1) {        //Fin de la primera parte

                    zumbador(1);

                    estadio = 2;
                    // The selection is cleared so drags during the break steer no one.
                    marca.setPSEL(1000);
                    marca.off();
                    colocaArriba();

                    paso = 10;

                } //if

                break;
            case 2:

                if (paso == 10) {                               //Descanso, tabla de puntos y tiempo de juego

                    cicloPaso10++;
                    mueveJugadores();

                    // After 150 ticks the scoreboard shows and the ball and overlays are reset
                    // while the teams walk off.
                    if (cicloPaso10 >= 150) {

                        scoreboard = true;
                        balon.setX(241 * panFx);
                        balon.setY(160 * panFy);
                        balon.setVel(0);
                        gol = false;
                        corner = false;
                        fuera = false;

                    } //if

                    // At 1500 the teams swap ends: choiceF flips, formations and the keeper line
                    // follow, and the scoreboard closes. PLAY 2ND HALF sets the counter to 1490,
                    // which brings this point forward to 10 ticks later.
                    if (cicloPaso10 == 1500) {

                        if (choiceF == 1)
                            choiceF = 2;
                        else
                            choiceF = 1;
                        colocaJugadores();
                        if (choiceF == 1) px = pxL;
                        else px = pxR;
                        paso = 11;
                        scoreboard = false;

                    } //if

                } //if

                if (paso == 11) {

                    cicloPaso10++;
                    mueveJugadores();

                    // 300 more ticks for the teams to walk on, then the whistle starts the second
                    // half with the rival forwards pushing up.
                    if (cicloPaso10 >= 1800) {

                        zumbador(1);
                        avanzaDelanteros();

                        estadio = 3;


                    } //if

                } //if


                break;
            case 3:                                     //SEGUNDO TIEMPO

                mueveJugadores();
                mueveBalon();
                controlBalon();
                controlEquipo();
                gameControl();
                cronometro();

                // The clock keeps counting from the first half, so with tiempo 5 the match ends at
                // 300.
                if (segundos == ultimoSegundo2) {

                    zumbador(1);

                    estadio = 4;
                    colocaArriba();
                    paso = 40;
                    // The halftime counter is reused to time the full-time scoreboard.
                    cicloPaso10 = 0;


                } //if

                break;
            case 4:                                     //FINAL DEL PARTIDO

                mueveJugadores();
                cicloPaso10++;

                // The scoreboard appears after 250 ticks. From 500 on, the ambience is paused on
                // every tick, and the loop keeps running until the activity is destroyed.
                if (cicloPaso10 >= 250) scoreboard = true;
                if (cicloPaso10 >= 500) {

                    zumbador(11);

                } //if


                break;

        } //switch

    } //matchDirector







    /**
     * Plays or stops sounds by code. The music codes (0 stop all, 101 loop music, 102 pause music)
     * run only with musica on. The effect codes (1 whistle, 2 kick, 3 and 4 goal, 8 and 10 loop
     * ambience, 11 pause ambience) run only with efectos on. One-shot effects rewind first, so
     * retriggering restarts them.
     */
    public void zumbador(int v) {                        //VARIABLE CON EL NUMERO DE LA PISTA SONORA A ACTIVAR / DESACTIVAR

        if (musica == 1) {

            switch (v) {
                case 0:      //para musica
                    if (mpMusic01.isPlaying()) mpMusic01.pause();
                    if (mpAmbi.isPlaying()) mpAmbi.pause();
                    if (mpGol01.isPlaying()) mpGol01.pause();
                    if (mpGol02.isPlaying()) mpGol02.pause();
                    if (mpSilvato01.isPlaying()) mpSilvato01.pause();
                    if (mpHit01.isPlaying()) mpHit01.pause();
                    // A stopped MediaPlayer must be prepared again before it can start, so code 0
                    // is only sent on the way out through EXIT.
                    mpMusic01.stop();
                    mpAmbi.stop();
                    mpGol01.stop();
                    mpGol02.stop();
                    mpSilvato01.stop();
                    mpHit01.stop();
                    break;
                case 101:
                    if (!mpMusic01.isPlaying()) {
                        mpMusic01.start();
                        mpMusic01.setLooping(true);
                    } //if
                    break;
                case 102:
                    if (mpMusic01.isPlaying()) mpMusic01.pause();
                    break;
            } //switch

        } //if musica

        if (efectos == 1) {

            switch (v) {
                case 1:     //para silvato
                    mpSilvato01.seekTo(0);
                    mpSilvato01.start();
                    break;
                case 2:     //para chutar
                    mpHit01.seekTo(0);
                    mpHit01.start();
                    break;
                case 3:     //para gol1
                    mpGol01.seekTo(0);
                    mpGol01.start();
                    break;
                case 4:     //para gol2
                    mpGol02.seekTo(0);
                    mpGol02.start();
                    break;
                case 8:     //para ambience
                    if (!mpAmbi.isPlaying()) {
                        mpAmbi.start();
                        mpAmbi.setLooping(true);
                    } //if
                    break;
                case 10:     //para ambience
                    if (!mpAmbi.isPlaying()) {
                        mpAmbi.start();
                        mpAmbi.setLooping(true);
                    } //if
                    break;
                case 11:     //para ambience
                    if (mpAmbi.isPlaying()) mpAmbi.pause();
                    break;
            } //switch

        } //efectos

    }   //zumbador












        /**
         * Draw order sets the layering: background, pitch, ball, keepers, outfield players, goals
         * over the players so they pass behind the net, referee, mark, clock and score, coin,
         * magnifier, event overlays, and finally the pause or scoreboard panel on top.
         */
        @Override
        public void onDraw(Canvas canvas) {

            // Stored every frame; the limits computed in iniciador are not updated if the size
            // changes later. alto is stored first: iniciador waits on ancho and then reads alto.
            alto = canvas.getHeight();
            ancho = canvas.getWidth();
            //Coloca y dibuja todo

            canvas.drawBitmap(fondo, null, panel, null);
            canvas.drawBitmap(campo, null, spCampo, null);

            /**BALON*/
            spBall.set((int) (balon.getX() - balon.getTam2X()), (int) (balon.getY() - balon.getTam2Y()), (int) (balon.getX() + balon.getTam2X()), (int) (balon.getY() + balon.getTam2Y()));


            // Picks one of four spin frames from the ball's paso, which rotaBalon keeps between 0
            // and 3.
            switch (balon.getPaso()) {
                case 0:
                    canvas.drawBitmap(balon0, null, spBall, null);
                    break;
                case 1:
                    canvas.drawBitmap(balon1, null, spBall, null);
                    break;
                case 2:
                    canvas.drawBitmap(balon2, null, spBall, null);
                    break;
                case 3:
                    canvas.drawBitmap(balon3, null, spBall, null);
                    break;
            } //switch


            /**JUGADORES*/
            switch (playerH[0].getPaso()) {                       //PORTERO HIGH
                // Values 0 and 2 both draw the standing frame, so the walk alternates stand, step,
                // stand, other step.
                case 0:
                    canvas.drawBitmap(jugadorH00P, matH[0], null);
                    break;
                case 1:
                    canvas.drawBitmap(jugadorH01P, matH[0], null);
                    break;
                case 2:
                    canvas.drawBitmap(jugadorH00P, matH[0], null);
                    break;
                case 3:
                    canvas.drawBitmap(jugadorH02P, matH[0], null);
                    break;
            } //switch


            switch (playerV[0].getPaso()) {                       //PORTERO VERTICAL
                case 0:
                    canvas.drawBitmap(jugadorV00P, matV[0], null);
                    break;
                case 1:
                    canvas.drawBitmap(jugadorV01P, matV[0], null);
                    break;
                case 2:
                    canvas.drawBitmap(jugadorV00P, matV[0], null);
                    break;
                case 3:
                    canvas.drawBitmap(jugadorV02P, matV[0], null);
                    break;
            } //switch




            // Outfield players start at index 1 because index 0 of each team is drawn with the
            // keeper bitmaps above. Only the first jugadores are drawn.
            for (int i = 1; i < jugadores; i++) {

                switch (playerH[i].getPaso()) {
                    case 0:
                        canvas.drawBitmap(jugadorH00, matH[i], null);
                        break;
                    case 1:
                        canvas.drawBitmap(jugadorH01, matH[i], null);
                        break;
                    case 2:
                        canvas.drawBitmap(jugadorH00, matH[i], null);
                        break;
                    case 3:
                        canvas.drawBitmap(jugadorH02, matH[i], null);
                        break;
                } //switch

                switch (playerV[i].getPaso()) {
                    case 0:
                        canvas.drawBitmap(jugadorV00, matV[i], null);
                        break;
                    case 1:
                        canvas.drawBitmap(jugadorV01, matV[i], null);
                        break;
                    case 2:
                        canvas.drawBitmap(jugadorV00, matV[i], null);
                        break;
                    case 3:
                        canvas.drawBitmap(jugadorV02, matV[i], null);
                        break;
                } //switch
            } //for

            // Drawn after the players so a player inside a goal appears behind the net.
            canvas.drawBitmap(portI, null, spPortI, null);
            canvas.drawBitmap(portD, null, spPortD, null);

            switch (arbitro.getPaso()) {
                case 0:
                    canvas.drawBitmap(arbitro00, matA, null);
                    break;
                case 1:
                    canvas.drawBitmap(arbitro01, matA, null);
                    break;
                case 2:
                    canvas.drawBitmap(arbitro00, matA, null);
                    break;
                case 3:
                    canvas.drawBitmap(arbitro02, matA, null);
                    break;
            } //switch



            if (marca.isActive()) {

                spMark.set((int) (marca.getX() - marca.getTam2X()), (int) (marca.getY() - marca.getTam2Y()), (int) (marca.getX() + marca.getTam2X()), (int) (marca.getY() + marca.getTam2Y()));
                canvas.drawBitmap(selMark, null, spMark, null);

            } //if


            // Seconds get a leading zero, for example 3:07; minutes do not.
            if(segundero < 10) canvas.drawText(minutero + ":0" + segundero, (int) (panFx * 120), (int) (25 * panFx), paint3);
            else canvas.drawText(minutero + ":" + segundero, (int) (panFx * 120), (int) (25 * panFx), paint3);
            canvas.drawText(marcH + ":" + marcV, (int) (panFx * 300), (int) (25 * panFx), paint3);

            if(moneda.isActive()) canvas.drawCircle(moneda.getX(), moneda.getY(), panFx * 1, paint7);
            
            if(lupa.isActive()){

                // The magnifier image is as wide as the pitch and a full screen tall, starting at
                // its current y, so it slides up over the pitch.
                spLupa.set((int)(240 * panFx - 240 * panFy), (int) lupa.getY(), (int) (240 * panFx + 240 * panFy), (int) lupa.getY() + alto);
                if(lupa.getEstado() == 0){
                    switch (lupa.getPaso()) {
                        case 0:
                            canvas.drawBitmap(lupa1, null, spLupa, null);
                            break;
                        case 1:
                            canvas.drawBitmap(lupa2, null, spLupa, null);
                            break;
                        case 2:
                            canvas.drawBitmap(lupa3, null, spLupa, null);
                            break;
                    } //switch
                }   //if
                if(lupa.getEstado() == 1){
                    canvas.drawBitmap(lupa4, null, spLupa, null);
                }
                // The final frame shows the toss result, chosen from resMoneda.
                if(lupa.getEstado() == 2){
                    if(resMoneda == 1) canvas.drawBitmap(lupa5, null, spLupa, null);
                    if(resMoneda == 2) canvas.drawBitmap(lupa6, null, spLupa, null);
                }   //if
                
            }   //if


            // Overlays are stretched over the pitch area and can stack when several flags are set
            // at once.
            if (fuera) canvas.drawBitmap(outC, null, spCampo, null);
            if (corner) canvas.drawBitmap(cornerC, null, spCampo, null);
            if (gol) canvas.drawBitmap(goalC, null, spCampo, null);
            if (makeChoiceCoin) canvas.drawBitmap(choiceCoin, null, spCampo, null);
            if (makeChoiceField) canvas.drawBitmap(choiceField, null, spCampo, null);


            if(pause || scoreboard){
                canvas.drawBitmap(marcador, null, panel, null);
                if(pause){
                    canvas.drawText("GAME PAUSED", (int) (panFx * 240), (int) (58 * panFy), paint6);
                    canvas.drawText("RESUME", (int) (panFx * 120), (int) (300 * panFy), paint4);
                    canvas.drawText("EXIT", (int) (panFx * 360), (int) (300 * panFy), paint4);
                }   //if
                // Titles and buttons depend on the stage: pause shows RESUME and EXIT, halftime
                // PLAY 2ND HALF and EXIT, and full time EXIT alone.
                if(scoreboard && estadio == 2){
                    canvas.drawText("HALFTIME", (int) (panFx * 240), (int) (58 * panFy), paint6);
                    canvas.drawText("PLAY 2ND HALF", (int) (panFx * 120), (int) (300 * panFy), paint4);
                    canvas.drawText("EXIT", (int) (panFx * 360), (int) (300 * panFy), paint4);
                }   //if
                if(scoreboard && estadio == 4){
                    canvas.drawText("FULL TIME", (int) (panFx * 240), (int) (58 * panFy), paint6);
                    canvas.drawText("EXIT", (int) (panFx * 360), (int) (300 * panFy), paint4);
                }   //if
                // Scores below 10 get a leading zero, for example 03.
                if(marcH < 10) canvas.drawText("0" + marcH , (int) (panFx * 167), (int) (143 * panFy), paint5);
                else canvas.drawText(marcH + "" , (int) (panFx * 167), (int) (143 * panFy), paint5);
                if(marcV < 10) canvas.drawText("0" + marcV , (int) (panFx * 310), (int) (143 * panFy), paint5);
                else canvas.drawText(marcV + "" , (int) (panFx * 310), (int) (143 * panFy), paint5);

                if(minutero < 10){
                    if(segundero < 10) canvas.drawText("0" + minutero + ":0" + segundero , (int) (panFx * 240), (int) (221 * panFy), paint5);
                    else canvas.drawText("0" + minutero + ":" + segundero , (int) (panFx * 240), (int) (221 * panFy), paint5);
                }   //if
                else {
                    if(segundero < 10) canvas.drawText(minutero + ":0" + segundero , (int) (panFx * 240), (int) (221 * panFy), paint5);
                    else canvas.drawText(minutero + ":" + segundero , (int) (panFx * 240), (int) (221 * panFy), paint5);
                }   //else

            }   //if

            canvas.save();
            canvas.restore();

        }   //onDraw

        /**
         * Runs on the UI thread. Only down and move actions are handled, and every event is
         * consumed so move events keep arriving.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {

            int xT = (int) event.getX();
            int yT = (int) event.getY();


            //BOTON PULSADO
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                if (estadio == 0) {

                    // A tap on either toss button records the call, shows the coin and starts paso
                    // 1; taps elsewhere on the screen are ignored.
                    if(makeChoiceCoin) {                  //1 = CARA, 2 = CRUZ

                        if(botonCARA(xT, yT)){
                            makeChoiceCoin = false;
                            choiceC = 1;
                            foto1 = cicloTotal + 50;
                            moneda.on();
                            paso = 1;
                        }   //if
                        if(botonCRUZ(xT, yT)){
                            makeChoiceCoin = false;
                            choiceC = 2;
                            foto1 = cicloTotal + 50;
                            moneda.on();
                            paso = 1;
                        }   //if

                    }   //if
                    if(makeChoiceField) {                 //Izquierda = 2, derecha = 1

                        // The side is chosen by the half of the screen tapped, and the teams are
                        // placed 50 ticks later.
                        if(xT < 240 * panFx){
                            choiceF = 2;
                            makeChoiceField = false;
                            foto1 = cicloTotal + 50;
                            paso = 3;
                        }   //if
                        if(xT >= 240 * panFx){
                            choiceF = 1;
                            makeChoiceField = false;
                            foto1 = cicloTotal + 50;
                            paso = 3;
                        }   //if

                    }   //if

                }   //if (estadio == 0)


                if(estadio == 1 || estadio == 3){

                    // The double-tap test runs before selection, so a quick second tap makes the
                    // player already selected shoot. It may then select a different player.
                    if(!pause){             //Si no esta el juego pausado
                        dobleTouch(xT, yT);             //Para chutar con doble click
                        seleccionaJugador(xT, yT);      //Selecciona el jugador mas cercano al toque
                    }   //if
                    else{
                        // Resuming restarts the ambience and music that pausing stopped.
                        if(botonRESUME(xT, yT)){        //Si esta pausado y apretas los botones del pause
                            pause = false;
                            zumbador(10);
                            zumbador(101);
                        }   //if
                        // Leaving stops every player and records the return in MainActivity before
                        // finishing; the loop thread releases the players once the activity is
                        // destroyed.
                        if(botonEXIT(xT, yT)){
                            zumbador(0);
                            zumbador(11);
                            zumbador(102);
                            MainActivity.aux01 = 1;
                            MainActivity.salvaDatos(null);
                            finish();
                        }   //if
                    }   //if

                }   //if (estadio == 1 || estadio == 3)

                if(scoreboard && estadio == 2) {

                    // PLAY 2ND HALF jumps the halftime counter to 10 ticks before the end swap.
                    // Pressing it again before then resets it to 1490.
                    if(botonRESUME(xT, yT)) cicloPaso10 = 1490;
                    if(botonEXIT(xT, yT)){
                        zumbador(11);
                        zumbador(102);
                        MainActivity.aux01 = 1;
                        MainActivity.salvaDatos(null);
                        finish();
                    }   //if
                }

                if(scoreboard && estadio == 4) {

                    if(botonEXIT(xT, yT)){
                        zumbador(11);
                        zumbador(102);
                        MainActivity.aux01 = 1;
                        MainActivity.salvaDatos(null);
                        // At full time EXIT ends the whole process with System.exit, not just this
                        // activity.
                        System.exit(0);
                    }   //if
                }   //if

            }

            if (event.getAction() == MotionEvent.ACTION_MOVE) {

                // A drag steers the selected player. At halftime nobody is selected, so a drag
                // there changes nothing. While paused, sliding onto EXIT leaves the game as a tap
                // would.
                if(!pause) dirigeJugador(xT, yT);   //Mueve el jugador con el desplazamiento del dedo
                else{
                    if(botonEXIT(xT, yT)){
                        zumbador(0);
                        zumbador(11);
                        zumbador(102);
                        MainActivity.aux01 = 1;
                        MainActivity.salvaDatos(null);
                        finish();
                    }   //if
                }   //if else

            }

            // invalidate can be called directly here because this runs on the UI thread; the touch
            // result shows without waiting for the loop's next redraw.
            invalidate();

            return true;

        } //onTouchEvent

    } //class DinamicaView

} //class GameActivity
