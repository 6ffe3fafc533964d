/*
 * Paired X and Y coordinate tables for three to six points; entries with the same index form one
 * point, and every table starts at 180, 160.
 */
package com.bridedor.minifutbol;

public class Datas {
    public static int [] pos3X = {180, 80, 80};
    public static int [] pos3Y = {160, 76, 266};
    public static int [] pos4X = {180, 53, 99, 99};
    public static int [] pos4Y = {160, 160, 67, 250};
    public static int [] pos5X = {180, 30, 30, 123, 123};
    public static int [] pos5Y = {160, 108, 217, 63, 272};
    public static int [] pos6X = {180, 50, 85, 85, 145, 145};
    public static int [] pos6Y = {160, 160, 66, 260, 66, 260};
}
