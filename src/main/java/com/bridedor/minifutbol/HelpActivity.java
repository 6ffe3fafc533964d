/*
 * A full-screen help screen that pages through seven pictures, help00 to help06, over a fixed
 * background. A worker thread running DinamicaView first waits for the view's first draw to learn
 * the canvas size, then scales the 480 by 320 design layout and, about every 10 ms, advances the
 * slide animation and asks for a redraw. Taps on the left or right button areas only set request
 * flags; control, on the worker thread, turns a request into a slide that carries the picture off
 * one edge, switches indice, and brings the next picture back to the centre. The fields of the
 * activity are the state shared by both threads.
 */
package com.bridedor.minifutbol;

import android.content.Context;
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

public class HelpActivity extends AppCompatActivity {
    DinamicaView dinamica;
    /**
     * ancho and alto are the canvas size written by onDraw; indice selects which picture onDraw
     * shows.
     */
    int ancho, alto, indice;
    /**
     * Scale factors from the 480 by 320 design coordinates to the canvas; for a 960 by 640 canvas
     * both are 2.
     */
    float panFx, panFy;
    boolean continuar = true;
    Thread hilo = null;
    /**
     * forW and rewW are tap requests; moveL and moveR mark a slide in progress; mitadW turns true
     * once the picture has wrapped to the far side and indice has changed.
     */
    boolean forW, rewW, moveL, moveR, mitadW;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // gestion de pantalla completa
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        setContentView(R.layout.activity_main);
        MainActivity.aux01 = 0;
        MainActivity.salvaDatos(null);
        dinamica = new DinamicaView(this);                              // se define view
        // This view replaces the layout set just above as the activity's content.
        this.setContentView(dinamica);
        hilo = new Thread(dinamica);
        hilo.start();
    }
    @Override
    public void onPause() {
        super.onPause();
        continuar = false;
    }
    @Override
    public void onResume() {
        super.onResume();
        continuar = true;
        // A thread is started here only when none has been created yet.
        if (hilo == null) {
            hilo = new Thread(dinamica);
            hilo.start();
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }
    public class DinamicaView extends View implements Runnable {
        Sprite foto = new Sprite();
        Bitmap fondo = BitmapFactory.decodeResource(getResources(), R.drawable.soccer020);
        Bitmap fondot = BitmapFactory.decodeResource(getResources(), R.drawable.soccer021);
        Bitmap help00 = BitmapFactory.decodeResource(getResources(), R.drawable.help00);
        Bitmap help01 = BitmapFactory.decodeResource(getResources(), R.drawable.help01);
        Bitmap help02 = BitmapFactory.decodeResource(getResources(), R.drawable.help02);
        Bitmap help03 = BitmapFactory.decodeResource(getResources(), R.drawable.help03);
        Bitmap help04 = BitmapFactory.decodeResource(getResources(), R.drawable.help04);
        Bitmap help05 = BitmapFactory.decodeResource(getResources(), R.drawable.help05);
        Bitmap help06 = BitmapFactory.decodeResource(getResources(), R.drawable.help06);

        Rect panel = new Rect(0,0,0,0);
        Rect spFoto = new Rect(0,0,0,0);
        Paint paint = new Paint();
        Paint paint2, paint3, paint4, paint5;

        public DinamicaView(Context context) {
            super(context);
        }
        @Override
        public void run() {
            if (continuar) {
                iniciador();
                // The loop ends once the activity is destroyed.
                while (!isDestroyed()) {
                    control();
                    postInvalidate();
                    delay(10);
                }
            }
        }
        public void iniciador() {
            // Busy-waits for onDraw to report a width of at least 200 pixels, since the layout
            // below cannot be scaled before that.
            while (ancho < 200) {
                postInvalidate();
            }
            panFx = ancho / 480f;
            panFy = alto / 320f;
            // Both half-sizes use the horizontal factor, so the picture keeps a 3:2 shape; at a
            // factor of 1 it is set to span 360 by 240 around 240, 160.
            foto.setTam2X(180*panFx);
            foto.setTam2Y(120*panFx);
            foto.setX(240*panFx);
            foto.setY(160*panFy);

            paint.setColor(Color.rgb(245, 232, 87));
            paint.setTextSize((int) (15 * panFx));
        }
        public void control() {
            // A request is consumed once and becomes a running slide, with mitadW cleared for the
            // new slide.
            if (forW) {
                forW = false;
                moveL = true;
                mitadW = false;
            }
            if (rewW) {
                rewW = false;
                moveR = true;
                mitadW = false;
            }
            if (moveL) {
                // At panFx 1 the picture leaves 240 and passes -250 after 41 steps at -252, jumps
                // to 732 and shows the next index, then after 42 more steps passes 240 at 228 and
                // snaps back to centre, about 83 ticks in all.
                foto.setX(foto.getX() - 12*panFx);
                if (foto.getX() < -250*panFx && !mitadW) {
                    foto.setX(732*panFx);
                    mitadW = true;
                    indice++;
                }
                if (foto.getX() < 240*panFx && mitadW) {
                    foto.setX(240*panFx);
                    mitadW = false;
                    moveL = false;
                }
            }
            if (moveR) {
                // Mirror of the left slide: past 730 the picture wraps to -250 with the previous
                // index, then stops once it passes 240.
                foto.setX(foto.getX() + 12*panFx);
                if (foto.getX() > 730*panFx && !mitadW) {
                    foto.setX(-250*panFx);
                    mitadW = true;
                    indice--;
                }
                if (foto.getX() > 240*panFx && mitadW) {
                    foto.setX(240*panFx);
                    mitadW = false;
                    moveR = false;
                }
            }
        }

        boolean botonREW(int xt, int yt) {
            // Left button area in design units, x 9 to 51 and y 98 to 217, scaled to the canvas;
            // the bounds are exclusive.
            if (xt > 9*panFx && xt < 51*panFx && yt > 98*panFy && yt < 217*panFy) {
                return true;
            } else {
                return false;
            }
        }
        boolean botonFWD(int xt, int yt) {
            // Right button area, x 432 to 475 over the same vertical band.
            if (xt > 432*panFx && xt < 475*panFx && yt > 98*panFy && yt < 217*panFy) {
                return true;
            } else {
                return false;
            }
        }
        public void delay(int x) {
            try {
                // An interrupted sleep simply ends early; the exception is ignored.
                Thread.sleep(x);
            } catch (InterruptedException e) {}
        }
        @Override
        public void onDraw(Canvas canvas) {
            // alto is stored first: iniciador waits on ancho and then reads alto at once.
            alto  = canvas.getHeight();
            ancho = canvas.getWidth();
            panel.set(0, 0, ancho, alto);
            // Background first, then the picture, then fondot, which is drawn last and so lies
            // over the picture.
            canvas.drawBitmap(fondo, null, panel, null);
            // The picture rectangle is its centre plus and minus the half-sizes, each truncated to
            // whole pixels.
            spFoto.set((int)foto.getX()-(int)foto.getTam2X(),(int)foto.getY()-(int)foto.getTam2Y(),
                    (int)foto.getX()+(int)foto.getTam2X(),(int)foto.getY()+(int)foto.getTam2Y());
            // Any index outside 0..6 draws no picture.
            switch (indice) {
                case 0:
                    canvas.drawBitmap(help00, null, spFoto, null);
                    break;
                case 1:
                    canvas.drawBitmap(help01, null, spFoto, null);
                    break;
                case 2:
                    canvas.drawBitmap(help02, null, spFoto, null);
                    break;
                case 3:
                    canvas.drawBitmap(help03, null, spFoto, null);
                    break;
                case 4:
                    canvas.drawBitmap(help04, null, spFoto, null);
                    break;
                case 5:
                    canvas.drawBitmap(help05, null, spFoto, null);
                    break;
                case 6:
                    canvas.drawBitmap(help06, null, spFoto, null);
                    break;
                default:
                    break;
            }
            canvas.drawBitmap(fondot, null, panel, null);

            canvas.save();
            canvas.restore();
        }
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int xx = (int) event.getX();
            int yy = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // A tap counts only when no slide is running or asked for, and the index checks
                // keep indice within 0..6, matching help00..help06.
                if (botonREW(xx, yy) && indice > 0 && !moveR && !moveL && !forW) {
                    rewW = true;
                }
                if (botonFWD(xx, yy) && indice < 6 && !moveR && !moveL && !rewW) {
                    forW = true;
                }
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
            }
            // Returning true keeps the view receiving the rest of the touch sequence.
            invalidate();
            return true;
        }
    }
}
