/*
 * Options screen. It reloads the same settings from "datos", sets aux01 to 1 and shows them as
 * text over a stretched background in a custom view. A touch-down on a label's area cycles that
 * setting. A background thread first waits until the view's first draw reports the canvas size,
 * then sets the scale and the text paint, and then keeps requesting redraws until the activity is
 * destroyed. A back press copies the values into MainActivity's static fields and saves them
 * through MainActivity.salvaDatos; that is the only path by which changes made here are stored.
 */
package com.bridedor.minifutbol;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

public class OptiAvtivity extends AppCompatActivity {
    /**
     * Only read here; saving goes through MainActivity's own preferences handle.
     */
    static SharedPreferences datos;
    float panFx;
    float panFy;
    int ancho;
    int alto;
    DinamicaView dinamica;
    public static int musica;
    public static int efectos;
    public static int tiempo;
    public static int jugadores;
    public static int aux01;
    public static int dificultad;

    /**
     * run checks this flag once, before setup. After that, the redraw loop watches isDestroyed,
     * not this flag.
     */
    boolean continuar=true;

    /**
     * onCreate assigns this before onResume runs, so onResume's null check does not start a second
     * thread for the same view.
     */
    Thread hilo=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//ocultar barra estado:
        setContentView(R.layout.activity_main);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.black));

        datos=this.getSharedPreferences("datos",MODE_PRIVATE);
        musica=datos.getInt("musica",1);
        efectos=datos.getInt("efectos",1);
        jugadores=datos.getInt("jugadores",4);
        tiempo=datos.getInt("tiempo",5);
        aux01=1;
        dificultad=datos.getInt("dificultad",2);

        // The view must exist before the thread starts, because run calls its methods.
        dinamica = new DinamicaView(this);
        setContentView(dinamica);
        hilo = new Thread(dinamica);
        hilo.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        continuar=false;
    }

    @Override
    public void onResume() {
        super.onResume();
        continuar=true;
        if (hilo==null){
            hilo = new Thread(dinamica);
            hilo.start();
        }
    }

    //BOTON ATRAS: guarda las opciones y vuelve al menu
    @Override
    public void onBackPressed() {
        // This class's values are copied first, because salvaDatos stores MainActivity's static
        // fields, not the fields of this class.
        MainActivity.musica=musica;
        MainActivity.efectos=efectos;
        MainActivity.jugadores=jugadores;
        MainActivity.tiempo=tiempo;
        MainActivity.aux01=0;
        MainActivity.dificultad=dificultad;
        MainActivity.salvaDatos(null);
        finish();
    }

    public class DinamicaView extends View implements Runnable {
        Bitmap fondo = BitmapFactory.decodeResource(getResources(), R.drawable.soccer003);
        /**
         * Reset to the canvas size on each draw, so the background bitmap is scaled to fill the
         * whole screen.
         */
        Rect panel=new Rect(0,0,480,320);
        /**
         * Given its font in the constructor and its alignment, colour and size in iniciador; the
         * draw calls use only this paint.
         */
        Paint paint;
        Paint paint2;
        Paint paint3;
        Paint paint4;
        Paint paint5;


        @Override
        public void run() {
            if (continuar){
                iniciador();
                // After setup this loop keeps requesting redraws until the activity is destroyed.
                // postInvalidate is the form that may be called off the UI thread.
                while(!isDestroyed()){
                    postInvalidate();
                }
            }//continuar
        }

        //espera a conocer el tamaño del canvas y ajusta la escala y el texto
        public void iniciador(){

            // ancho stays 0 until onDraw first runs, so this spins requesting redraws until the
            // canvas width has been reported. For example, a 1280x720 canvas gives panFx about
            // 2.667, panFy 2.25 and a text size of (int)53.3 = 53.
            while (ancho<200){
                postInvalidate();
            }
            panFx = (ancho / 480f);
            panFy = (alto / 320f);
            paint.setTextAlign(Paint.Align.CENTER);//justificado centro en x
            paint.setColor(Color.rgb(96,255,70));
            paint.setTextSize((int)(panFx*20));
        }

        /**
         * MUSIC (right, x 320..420) and FX (left, x 40..180) share the y band 79..126 of the base
         * layout, just around the labels drawn at base y 125.
         */
        boolean botonMUSIC(int x, int y){
            if (x>320*panFx && x<420*panFx && y>79*panFy && y<126*panFy) return true;
            return false;
        }

        boolean botonFX(int x, int y){
            if (x>40*panFx && x<180*panFx && y>79*panFy && y<126*panFy) return true;
            return false;
        }
        /**
         * These three bands are each 18 base units tall and end just below the label baselines at
         * 175, 225 and 275. The text is drawn above its baseline, so each band covers its label.
         */
        boolean botonPLAYERS(int x, int y){
            if (x>140*panFx && x<340*panFx && y>158*panFy && y<176*panFy) return true;
            return false;
        }
        boolean botonTIME(int x, int y){
            if (x>140*panFx && x<340*panFx && y>208*panFy && y<226*panFy) return true;
            return false;
        }
        boolean botonDIFFICULTY(int x, int y){
            if (x>140*panFx && x<340*panFx && y>258*panFy && y<276*panFy) return true;
            return false;
        }

        @Override
        public void onDraw(Canvas canvas) {
            // Stored here for iniciador's wait. Until iniciador runs, panFx and panFy are 0, so
            // every label is placed at the origin.
            // alto is stored first: iniciador waits on ancho and then reads alto at once.
            alto=canvas.getHeight();
            ancho=canvas.getWidth();//medidas maquina
            panel.set(0,0,ancho,alto);
            canvas.drawBitmap(fondo, null, panel, null);
            // A label is drawn only for the exact values tested, so a stored efectos, musica or
            // dificultad outside those values leaves its line blank.
            if (efectos==1) canvas.drawText("SOUND FX  ON",(int)(panFx*110),(int)(panFy*125),paint);
            if (efectos==0) canvas.drawText("SOUND FX OFF",(int)(panFx*110),(int)(panFy*125),paint);
            if (musica==1) canvas.drawText("MUSIC  ON",(int)(panFx*370),(int)(panFy*125),paint);
            if (musica==0) canvas.drawText("MUSIC OFF",(int)(panFx*370),(int)(panFy*125),paint);
            canvas.drawText("NUMBER OF PLAYERS: "+jugadores,(int)(panFx*240),(int)(panFy*175),paint);
            canvas.drawText("MATCH TIME: "+tiempo+" min",(int)(panFx*240),(int)(panFy*225),paint);
            if (dificultad==1) canvas.drawText("DIFFICULTY: EASY",(int)(panFx*240),(int)(panFy*275),paint);
            if (dificultad==2) canvas.drawText("DIFFICULTY: MEDIUM",(int)(panFx*240),(int)(panFy*275),paint);
            if (dificultad==3) canvas.drawText("DIFFICULTY: HARD",(int)(panFx*240),(int)(panFy*275),paint);
            canvas.save();
            canvas.restore();
        }//draw

        public DinamicaView (Context context) {
            super(context);
            paint = new Paint();
            paint.setTypeface(ResourcesCompat.getFont(context, R.font.sportnight));
        }//constructor

        @Override
        public boolean onTouchEvent(MotionEvent toque) {
            int xx;
            int yy;
            // Only the first pointer's position is read.
            xx = (int) toque.getX();
            yy = (int) toque.getY();

            if (toque.getAction() == MotionEvent.ACTION_DOWN) {
                if (botonMUSIC(xx,yy)){
                    if (musica==0) musica=1;
                    else musica=0;
                }
                if (botonFX(xx,yy)){
                    if (efectos==0) efectos=1;
                    else efectos=0;
                }
                // Cycles 3, 4, 5, 6 and back to 3. A stored value outside this set matches no case
                // and stays as it is; the same holds for the time and difficulty switches.
                if (botonPLAYERS(xx,yy)){
                    switch (jugadores){
                        case 3: jugadores=4;break;
                        case 4: jugadores=5;break;
                        case 5: jugadores=6;break;
                        case 6: jugadores=3;break;
                    }
                }
                if (botonTIME(xx,yy)){
                    // Cycles 5, 10, 20, 30 and back to 5 minutes.
                    switch (tiempo){
                        case 5: tiempo=10;break;
                        case 10: tiempo=20;break;
                        case 20: tiempo=30;break;
                        case 30: tiempo=5;break;
                    }
                }
                if (botonDIFFICULTY(xx,yy)){
                    // Cycles 1, 2, 3 and back to 1, matching the EASY, MEDIUM and HARD labels.
                    switch (dificultad){
                        case 1: dificultad=2;break;
                        case 2: dificultad=3;break;
                        case 3: dificultad=1;break;
                    }
                }

            }
            if (toque.getAction() == MotionEvent.ACTION_UP) {
            }
            if (toque.getAction() == MotionEvent.ACTION_MOVE) {
            }
            // Redraws on the UI thread right after any change, without waiting for the background
            // loop.
            invalidate();
            return true;
        }

    }//DinamicaView
}
