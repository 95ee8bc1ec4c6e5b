/*
 * BaseResponse plus an Info holding one web page address.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

public class SubmitPagerResponse extends BaseResponse implements Serializable {
    private H5Info Info;

    public H5Info getInfo() {
        return Info;
    }

    public void setInfo(H5Info info) {
        Info = info;
    }

    public class H5Info {
        private String H5Url;

        /**
         * This constructor is package-private, so code outside the package cannot create H5Info
         * directly even though the class is public.
         */
        H5Info() {}

        public String getH5Url() {
            return H5Url;
        }

        public void setH5Url(String h5Url) {
            H5Url = h5Url;
        }

        /**
         * Returns the address alone, so printing the Info shows just the URL; the result is null
         * when the URL was never set.
         */
        @Override
        public String toString() {
            return H5Url;
        }
    }
}
