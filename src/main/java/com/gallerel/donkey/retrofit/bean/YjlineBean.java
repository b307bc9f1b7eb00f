package com.gallerel.donkey.retrofit.bean;

/**
 * The two performance marks YjLineView draws: each value and its share (0..1) of the line.
 */
public class YjlineBean {
    private String yj1;
    private String yj2;
    private float max;
    private float max2;

    public String getYj1() { return yj1; }
    public void setYj1(String yj1) { this.yj1 = yj1; }
    public String getYj2() { return yj2; }
    public void setYj2(String yj2) { this.yj2 = yj2; }
    public float getMax() { return max; }
    public void setMax(float max) { this.max = max; }
    public float getMax2() { return max2; }
    public void setMax2(float max2) { this.max2 = max2; }
}
