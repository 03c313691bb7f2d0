/*
 * Describes one purchasable plan shown in a plan list, keyed by its product id. It also carries
 * the billing library's ProductDetails once a caller supplies them through setSkuDetails. The
 * isPurchase flag chooses the colours for the plan's card and background, and it defaults to true.
 * Two models with the same id count as equal, so list searches match on the id alone.
 */
package com.lanletec.shiftsync.model;

import android.graphics.Color;

import com.android.billingclient.api.ProductDetails;

import java.util.Objects;

public class PremiumModel {
    private String SkuId;
    private int ImageId;
    private String PlaneType;
    private String PlaneDesc;
    private String PayType;
    private String Amount;
    /**
     * The field starts at 0 and neither constructor sets it; only setDiscount changes it.
     */
    private int discount = 0;
    /**
     * This stays null until setSkuDetails is called, because neither constructor sets it.
     */
    private ProductDetails skuDetails;
    private long withoutFormat;
    private boolean isPurchase = true;
    private boolean isEnable = true;
    private boolean isSub;

    /**
     * Only the id is set here, so the text fields are null and isSub is false, while isPurchase
     * and isEnable keep their default of true.
     */
    public PremiumModel(String skuid) {
        this.SkuId = skuid;
    }


    public PremiumModel(String SkuId, boolean IsSub, int ImageId, String PlaneType, String PlaneDesc, String PayType, boolean IsPurchase, String Amount) {
        this.SkuId = SkuId;
        this.ImageId = ImageId;
        this.PlaneType = PlaneType;
        this.PlaneDesc = PlaneDesc;
        this.PayType = PayType;
        this.isPurchase = IsPurchase;
        this.Amount = Amount;
        this.isSub = IsSub;
    }

    /**
     * Only SkuId is compared, so two plans with different prices or text still count as equal. Two
     * instances whose ids are both null are also equal, because Objects.equals treats null against
     * null as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PremiumModel)) return false;
        PremiumModel that = (PremiumModel) o;
        return Objects.equals(SkuId, that.SkuId);
    }

    /**
     * The colour depends on isPurchase. Color.parseColor would throw on a badly formed string, so
     * any new literal must use the #RRGGBB or #AARRGGBB format.
     */
    public int selectedColor() {
        return Color.parseColor(isPurchase ? "#3f3edf" : "#ECF1FF");

    }

    public int selectedTextColor() {
        return Color.parseColor("#FFFFFF");
    }

    public int selectedCardColor() {
        // The second literal has eight digits, so parseColor reads it as a value that includes an
        // alpha channel.
        return Color.parseColor(isPurchase ? "#3f3edf" : "#00000000");
    }

    public String getAmount() {
        return Amount;
    }

    public int getDiscount() {
        return discount;
    }

    public int getImageId() {
        return ImageId;
    }

    public String getPayType() {
        return PayType;
    }

    public String getPlaneDesc() {
        return PlaneDesc;
    }

    public String getPlaneType() {
        return PlaneType;
    }

    public ProductDetails getSkuDetails() {
        return skuDetails;
    }

    public String getSkuId() {
        return SkuId;
    }

    public long getWithoutFormat() {
        return withoutFormat;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isPurchase() {
        return isPurchase;
    }

    public boolean isSub() {
        return isSub;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setImageId(int imageId) {
        ImageId = imageId;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public void setPlaneDesc(String planeDesc) {
        PlaneDesc = planeDesc;
    }

    public void setPlaneType(String planeType) {
        PlaneType = planeType;
    }

    public void setPurchase(boolean purchase) {
        isPurchase = purchase;
    }

    public void setSkuDetails(ProductDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public void setSkuId(String skuId) {
        SkuId = skuId;
    }

    public void setSub(boolean sub) {
        isSub = sub;
    }

    /**
     * This stores a numeric amount alongside the display text in Amount. Nothing in this class
     * keeps the two in step.
     */
    public void setWithoutFormat(long withoutFormat) {
        this.withoutFormat = withoutFormat;
    }
}
