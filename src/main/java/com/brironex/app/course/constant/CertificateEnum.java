/*
 * Links each certificate type code, in the same 1059xxx set listed for TrainWealthCertVo.certType,
 * to a label, a background image URL, a QR image URL and a color resource id. A trial entry and
 * the regular entry of the same kind share the label and QR image but differ in code, background
 * and color. ofType compares the code exactly and returns null for an unknown or null type.
 */
package com.brironex.app.course.constant;

import com.brironex.app.R;

public enum CertificateEnum {

    FUND_CERT("基金", "1059003",
            "https://assets.example/v2/sprint40/jj.png",
            "https://assets.example/v2/sprint34/qr-jj.png",
            R.color.color_f1d19d),

    STOCK_CERT("股票", "1059004",
            "https://assets.example/v2/sprint40/gp.png",
            "https://assets.example/v2/sprint34/qr-gp.png",
            R.color.color_e9757d),

    WEALTH_CERT("理财", "1059001",
            "https://assets.example/v2/sprint40/lc.png",
            "https://assets.example/v2/sprint34/qr-lc.png",
            R.color.color_f2945c),

    STOCK_TRIAL_CERT("股票", "1059005",
            "https://assets.example/v2/sprint40/gp-ty.png",
            "https://assets.example/v2/sprint34/qr-gp.png",
            R.color.color_ffa798),

    WEALTH_TRIAL_CERT("理财", "1059002",
            "https://assets.example/v2/sprint41/lc-ty2.png",
            "https://assets.example/v2/sprint34/qr-lc.png",
            R.color.color_ffecb8);

    /**
     * This field holds the display label. The constant's identifier is still available through the
     * enum's own name() method.
     */
    public String name;

    public String type;

    public int bgcolor;

    public String qr;

    public String bg;

    /**
     * Arguments arrive as name, type, bg, qr, bgcolor, matching the constants above rather than
     * the order the fields are declared in.
     */
    CertificateEnum(String name, String type, String bg, String qr, int bgcolor) {
        this.name = name;
        this.type = type;
        this.bg = bg;
        this.qr = qr;
        this.bgcolor = bgcolor;
    }

    public static CertificateEnum ofType(String type) {
        for (CertificateEnum ce : CertificateEnum.values()) {
            if (ce.type.equals(type)) {
                return ce;
            }
        }
        return null;
    }

}
