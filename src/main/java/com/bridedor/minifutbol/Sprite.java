/*
 * Mutable record for one on-screen object: position, velocity, half-size, animation step,
 * direction and speed values, and a shot flag with its direction and speed. Apart from two
 * methods, the class is plain getters and setters. move steps the animation frame and wraps it
 * around after lastPaso. Collide tests whether two boxes overlap, each centred on its position and
 * extended by its half-sizes.
 */
package com.bridedor.minifutbol;

public class Sprite {

    float posX;
    float posY;
    float velX;
    float velY;
    /**
     * Half-width and half-height: Collide treats the box as spanning posX-t2X..posX+t2X and
     * posY-t2Y..posY+t2Y.
     */
    float t2X;
    float t2Y;
    /**
     * Starts inactive; on and off toggle it, and isActive reports it.
     */
    boolean active=false;
    int numfoto;
    int foto;
    int paso;
    int estado;
    int tipo;
    float vel;
    float dir;
    float futDir;
    float futX;
    float futY;
    boolean chut;
    float dirShoot;
    float velShoot;
    float panFactor;
    int seleccionado;
    int lastPaso;

    /**
     * lastPaso is left at 0 here, so move keeps paso at 0 until setLastPaso gives it a larger
     * limit.
     */
    public Sprite(){
        numfoto=1;
        foto=0;
        paso=0;
        vel=0f;
        chut=false;
        seleccionado=1000;
    }

    public void setX(float x){
        this.posX=x;
    }

    public void setY(float y){
        this.posY=y;
    }

    float getX(){
        return this.posX;
    }

    float getY(){
        return this.posY;
    }

    public void setVelX(float xx){
        this.velX=xx;
    }

    float getVelX(){
        return this.velX;
    }

    public void setVelY(float yy){
        this.velY=yy;
    }

    float getVelY(){
        return this.velY;
    }

    public void setTam2X(float tam2){
        this.t2X=tam2;
    }

    public void setTam2Y(float tam2){
        this.t2Y=tam2;
    }

    float getTam2X(){
        return this.t2X;
    }

    float getTam2Y(){
        return this.t2Y;
    }

    public void on(){
        this.active=true;
    }

    public void off(){
        this.active=false;
    }

    public boolean isActive(){
        return this.active;
    }

    public void setEstado(int es){
        this.estado=es;
    }

    int getEstado(){
        return this.estado;
    }

    public void setTipo(int ti){
        this.tipo=ti;
    }

    int getTipo(){
        return this.tipo;
    }

    public void setFactor(float f){
        this.panFactor=f;
    }

    public void setLastPaso(int p){
        this.lastPaso=p;
    }

    //avanza el paso de animacion y vuelve a 0 tras el ultimo
    public void move(){
        // With lastPaso 2, paso goes 0, 1, 2, 0. If setPaso put paso above lastPaso, the next move
        // resets it to 0.
        this.paso++;
        if (this.paso>this.lastPaso) this.paso=0;
    }

    public void setPaso(int p){
        this.paso=p;
    }

    int getPaso(){
        return this.paso;
    }

    public void setPSEL(int ps){
        this.seleccionado=ps;
    }

    int getPSEL(){
        return this.seleccionado;
    }

    public void setDir(float d){
        this.dir=d;
    }

    float getDir(){
        return this.dir;
    }

    public void setFutDir(float fd){
        this.futDir=fd;
    }

    float getFutDir(){
        return this.futDir;
    }

    float getVel(){
        return this.vel;
    }

    public void setVel(float v){
        this.vel=v;
    }

    public void setFutX(float x){
        this.futX=x;
    }

    public void setFutY(float y){
        this.futY=y;
    }

    float getFutX(){
        return this.futX;
    }

    float getFutY(){
        return this.futY;
    }

    public void chutara(){
        this.chut=true;
    }

    public void noChutara(){
        this.chut=false;
    }

    /**
     * Reports the flag set by chutara and cleared by noChutara; it starts false from the
     * constructor.
     */
    boolean vaaChutar(){
        return this.chut;
    }

    public void setDirShoot(float d){
        this.dirShoot=d;
    }

    float getDirShoot(){
        return this.dirShoot;
    }

    public void setVelShoot(float v){
        this.velShoot=v;
    }

    float getVelShoot(){
        return this.velShoot;
    }

    //choque de cajas centradas en la posicion con medio tamaño t2X/t2Y
    boolean Collide(Sprite elSprite){
        // The float sizes and positions are widened to double before the sums are compared.
        double lt2X=this.getTam2X();
        double lt2Y=this.getTam2Y();
        double st2X=elSprite.getTam2X();
        double st2Y=elSprite.getTam2Y();

        double meX=this.getX();
        double meY=this.getY();
        double seX=elSprite.getX();
        double seY=elSprite.getY();

        // Strict comparisons mean boxes that only touch do not collide. For example, with A at x
        // 10 and B at x 20, both with half-width 5, 15 > 15 is false; with B at x 19, 15 > 14
        // holds, and the y test decides.
        if (meX+lt2X > seX-st2X &&
                meY-lt2Y < seY+st2Y &&
                seX+st2X > meX-lt2X &&
                seY-st2Y < meY+lt2Y)
        {return true;}
        else {return false;}
    }//Collide

}//Sprite
