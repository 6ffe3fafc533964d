package com.bridedor.minifutbol;

public final class R {

    private R() {
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class style {
        public static int Base_Theme_MiniFutbol = 2131820659;
        public static int Theme_MiniFutbol = 2131821118;

        private style() {
        }
    }

    public static final class drawable {
        public static int balon0 = 2131165272;
        public static int balon1 = 2131165273;
        public static int balon2 = 2131165274;
        public static int balon3 = 2131165275;
        public static int boton00 = 2131165276;
        public static int choice003 = 2131165285;
        public static int choice004 = 2131165286;
        public static int corner = 2131165287;
        public static int gol = 2131165293;
        public static int help00 = 2131165294;
        public static int help01 = 2131165295;
        public static int help02 = 2131165296;
        public static int help03 = 2131165297;
        public static int help04 = 2131165298;
        public static int help05 = 2131165299;
        public static int help06 = 2131165300;
        public static int ic_launcher = 2131165303;
        public static int ic_launcher_background = 2131165304;
        public static int ic_launcher_foreground = 2131165305;
        public static int logodaf14 = 2131165313;
        public static int lupa001 = 2131165314;
        public static int lupa002 = 2131165315;
        public static int lupa003 = 2131165316;
        public static int lupa004 = 2131165317;
        public static int lupa005 = 2131165318;
        public static int lupa006 = 2131165319;
        public static int marcador2 = 2131165328;
        public static int out = 2131165362;
        public static int pord = 2131165363;
        public static int pori = 2131165364;
        public static int selmark = 2131165365;
        public static int soccer002 = 2131165366;
        public static int soccer003 = 2131165367;
        public static int soccer006 = 2131165368;
        public static int soccer020 = 2131165369;
        public static int soccer021 = 2131165370;
        public static int soccer022 = 2131165371;
        public static int spritea00 = 2131165372;
        public static int spritea01 = 2131165373;
        public static int spritea02 = 2131165374;
        public static int spriteh00 = 2131165375;
        public static int spriteh00p = 2131165376;
        public static int spriteh01 = 2131165377;
        public static int spriteh01p = 2131165378;
        public static int spriteh02 = 2131165379;
        public static int spriteh02p = 2131165380;
        public static int spritev00 = 2131165381;
        public static int spritev00p = 2131165382;
        public static int spritev01 = 2131165383;
        public static int spritev01p = 2131165384;
        public static int spritev02 = 2131165385;
        public static int spritev02p = 2131165386;

        private drawable() {
        }
    }

    public static final class font {
        public static int dancefloor = 2131230720;
        public static int dotmatri = 2131230721;
        public static int dotmatrix = 2131230722;
        public static int lightdot11x6 = 2131230723;
        public static int scoreboard = 2131230724;
        public static int sportnight = 2131230725;

        private font() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131034701;

        private color() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;

        private string() {
        }
    }

    public static final class raw {
        public static int ambience01 = 2131689472;
        public static int gol01 = 2131689473;
        public static int gol02 = 2131689474;
        public static int hit01 = 2131689475;
        public static int hit02 = 2131689476;
        public static int music01 = 2131689477;
        public static int silvato01 = 2131689478;

        private raw() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492892;

        private layout() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
