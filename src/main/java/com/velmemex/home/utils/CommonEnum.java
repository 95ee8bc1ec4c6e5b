package com.velmemex.home.utils;

/**
 * Codes the server uses in the home data.
 */
public class CommonEnum {
    /**
     * The screen a home menu icon opens, by the icon's Type. A type the app does not know gives OTHER.
     */
    public enum HomeMenuTypeEnum {
        OTHER(0), MY_COLLECTION(1), TEST_PAPER_BANK(2), SCHEDULE_CARD(3), SCAN_SIGN_IN(4), MESSAGE(5), DOWNLOAD_VIDEO(6);

        private final int type;

        HomeMenuTypeEnum(int type) {
            this.type = type;
        }

        public static HomeMenuTypeEnum getMenuType(int type) {
            for (HomeMenuTypeEnum value : values()) {
                if (value.type == type) {
                    return value;
                }
            }
            return OTHER;
        }
    }
}
