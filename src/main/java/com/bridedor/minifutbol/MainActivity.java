/*
 * Main menu screen. It loads six integer settings from the "datos" preferences into static fields
 * and scales a 480x320 layout to the display. Each touch-down is tested against fixed rectangles
 * in that layout, and a hit starts the game, help or options screen, opens a web page, or saves
 * the settings and ends the process. The options screen writes its choices back into these static
 * fields and then calls salvaDatos. That call writes through datos, so this activity's onCreate
 * must have run first.
 */
package com.bridedor.minifutbol;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity{
    /**
     * Assigned in onCreate and read by salvaDatos; it stays null until some instance of this
     * activity has been created.
     */
    static SharedPreferences datos;
    int ancho;
    int alto;
    int spare;
    float panFx;
    float panFy;
    public static int musica;
    public static int efectos;
    public static int tiempo;
    public static int jugadores;
    public static int aux01;
    public static int dificultad;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //OCULTAR BARRA estado:
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().setNavigationBarColor(getResources().getColor(R.color.black));

        setContentView(R.layout.activity_main);

        // getInt returns the given default when a key is absent, so a first launch gives music on,
        // effects on, 4 players, 5 minutes, aux01 0 and difficulty 2.
        datos=this.getSharedPreferences("datos",MODE_PRIVATE);
        musica=datos.getInt("musica",1);
        efectos=datos.getInt("efectos",1);
        jugadores=datos.getInt("jugadores",4);
        tiempo=datos.getInt("tiempo",5);
        aux01=datos.getInt("aux01",0);
        dificultad=datos.getInt("dificultad",2);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        ancho = display.getWidth();
        alto = display.getHeight();
        //escala respecto a la pantalla base de 480x320
        panFx = (ancho / 480f);
        panFy = (alto / 320f);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (aux01==1){
            aux01=0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //BLOQUEAR BOTON atras
    @Override
    public void onBackPressed() {
    }

    /**
     * All bounds are strict, so a point exactly on an edge is outside. The vertical bands of PLAY,
     * HELP, OPTIONS and EXIT meet at y 200, 235 and 275, so a touch at exactly base y 200 hits
     * neither PLAY nor HELP.
     */
    boolean botonPLAY(int x,int y){
        if (x>165*panFx && x<352*panFx && y>160*panFy && y<200*panFy) return true;
        return false;
    }

    boolean botonHELP(int x,int y){
        if (x>165*panFx && x<352*panFx && y>200*panFy && y<235*panFy) return true;
        return false;
    }

    boolean botonOPTIONS(int x,int y){
        if (x>165*panFx && x<352*panFx && y>235*panFy && y<275*panFy) return true;
        return false;
    }

    boolean botonEXIT(int x,int y){
        if (x>165*panFx && x<352*panFx && y>275*panFy && y<305*panFy) return true;
        return false;
    }

    /**
     * Reaches the right and bottom edges of the 480x320 base, so this area sits in the
     * bottom-right corner, clear of the column at x 165..352 used by the other buttons.
     */
    boolean botonPOLICY(int x,int y){
         if (x>395*panFx && x<480*panFx && y>290*panFy && y<320*panFy) return true;
        return false;
    }

    public void lanzaJuego(){
        Intent i = new Intent(this, GameActivity.class);
        this.startActivity(i);
    }

    public void lanzaAyuda(){
        Intent i = new Intent(this, HelpActivity.class);
        this.startActivity(i);
    }

    public void lanzaOpciones(){
        Intent i = new Intent(this, OptiAvtivity.class);
        this.startActivity(i);
    }


    /**
     * commit writes synchronously before it returns. The exit path depends on this, because the
     * process ends on the next step.
     */
    public static void salvaDatos(Context context){
        SharedPreferences.Editor editor = datos.edit();
        editor.putInt("musica",musica);
        editor.putInt("efectos",efectos);
        editor.putInt("jugadores",jugadores);
        editor.putInt("tiempo",tiempo);
        editor.putInt("aux01",aux01);
        editor.putInt("dificultad",dificultad);
        editor.commit();
    }


    @Override
    public boolean onTouchEvent(MotionEvent toque) {
        int xx;
        int yy;
        // With several fingers down, the coordinates of pointer index 0 are used.
        if (toque.getPointerCount() <= 1) {
            xx = (int) toque.getX();
            yy = (int) toque.getY();
        } else {
            xx = (int) toque.getX(0);
            yy = (int) toque.getY(0);
        }
        // Only a touch-down acts. The tests are not chained with else, but no two rectangles
        // overlap, so one press launches at most one action.
        if (toque.getAction() == MotionEvent.ACTION_DOWN) {
            if (botonPLAY(xx,yy)) lanzaJuego();
            if (botonHELP(xx,yy)) lanzaAyuda();
            if (botonOPTIONS(xx,yy)) lanzaOpciones();
            if (botonPOLICY(xx,yy)){

                Uri uri = Uri.parse("http://www.studio.example");
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                this.startActivity(i);
            }
            // aux01 is cleared and the settings are committed before System.exit, because nothing
            // after the exit call runs.
            if (botonEXIT(xx,yy)){
                aux01=0;
                salvaDatos(null);
                System.exit(0);
            }
        }
        if (toque.getAction() == MotionEvent.ACTION_UP) {
        }
        if (toque.getAction() == MotionEvent.ACTION_MOVE) {
        }
        if (toque.getAction() == MotionEvent.ACTION_POINTER_DOWN) {
        }
        if (toque.getAction() == MotionEvent.ACTION_POINTER_UP) {
        }
        // Returning true consumes every event, so this activity keeps receiving the rest of each
        // gesture.
        return true;
    }



}
