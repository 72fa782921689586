package com.xiaomi.gamecenter.sdk.entry;

/** Stand-in for the Xiaomi game SDK's offline order. */
public class MiBuyInfoOffline {
    private String cpOrderId;
    private String productCode;
    private int count;

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return cpOrderId + " " + productCode + " x" + count;
    }
}
