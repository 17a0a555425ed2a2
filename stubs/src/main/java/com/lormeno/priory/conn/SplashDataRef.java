package com.lormeno.priory.conn;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): a loaded splash's price (yuan per thousand). */
public class SplashDataRef {
    private final double price;

    public SplashDataRef(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }
}
