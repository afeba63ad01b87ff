/*
 * Holds game settings as public static fields that are not final, so any code can change them at
 * run time and every reader then sees the new value. They cover the grid counts, starting coins,
 * plant and zombie amounts, speeds, and paired time values. In each time_ pair the draw value is
 * smaller than its partner. For example, time_bullet1 is 3100 and time_bullet1draw is 2000.
 */
package com.privotro.zombiewarfare;

public class Constant {
    /**
     * COL times ROW is 8 × 5 = 40.
     */
    public static int COL = 8;
    public static int ROW = 5;
    public static int COINS = 1500;
    public static int CHOICE = -100;
    public static int BLOOD_PLANT1 = 50;
    public static int BLOOD_PLANT2 = 100;

    public static long timeZoombie_Exits = 2000;
    public static float vz00 = 0.9f;
    public static float vz001 = 0.5f;
    /**
     * vz00 and vz001 are positive, while vz0 and vzboss are negative. At -0.25, vzboss is half the
     * size of vz0.
     */
    public static float vz0 = -0.5f;
    public static float vzboss = -0.25f;
    public static long timegenrationZoombie = 9000;

    /**
     * These rise in steps of 50, from 50 up to 250.
     */
    public static int blood_z0 = 50;
    public static int blood_z1 = 100;
    public static int blood_z2 = 150;
    public static int blood_z3 = 200;
    public static int blood_z4 = 250;

    /**
     * These run from 800 to 2500, well above the z values.
     */
    public static int blood_b0 = 800;
    public static int blood_b1 = 1000;
    public static int blood_b2 = 1500;
    public static int blood_b3 = 2000;
    public static int blood_b4 = 2500;

    //BULLETS TIME
    public static long time_bulletHero = 5800;
    public static long time_bulletHerodraw = 3500;
    public static long time_bullet1 = 3100;
    public static long time_bullet1draw = 2000;
    public static long time_bullet2 = 2900;
    public static long time_bullet2draw = 2000;
    public static long time_bullet3 = 3200;
    public static long time_bullet3draw = 2000;
    public static long time_bullet4 = 3800;
    public static long time_bullet4draw = 2000;
    public static long time_bullet5 = 5700;
    public static long time_bullet5draw = 2000;

    //PLANTS TIME
    public static long time_eat1 = 3600;
    /**
     * Every eat draw value is 2600; only the periods differ.
     */
    public static long time_eat1draw = 2600;
    public static long time_eat2 = 4500;
    public static long time_eat2draw = 2600;
    public static long time_eat3 = 3500;
    public static long time_eat3draw = 2600;
    public static long time_eat4 = 3900;
    public static long time_eat4draw = 2600;
    public static long time_eat5 = 3700;
    public static long time_eat5draw = 2600;

    //boss time
    public static long time_b1 = 5600;
    /**
     * Every boss draw value is 4000; only the periods differ.
     */
    public static long time_b1draw = 4000;
    public static long time_b2 = 5300;
    public static long time_b2draw = 4000;
    public static long time_b3 = 6000;
    public static long time_b3draw = 4000;
    public static long time_b4 = 6500;
    public static long time_b4draw = 4000;
    public static long time_b5 = 6600;
    public static long time_b5draw = 4000;
}
