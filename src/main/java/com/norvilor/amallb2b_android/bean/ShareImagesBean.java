/*
 * Wraps one Data object of eight strings arranged in four pairs: image, title, subheading and
 * imagePYQ, each beside a field of the same name plus Director. Only getters exist, and both
 * members of a pair are filled independently, so one can be null while the other is set.
 */
package com.norvilor.amallb2b_android.bean;

public class ShareImagesBean extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String imageDirector;
        private String image;
        private String titleDirector;
        private String title;
        private String subheadingDirector;
        private String subheading;
        private String imagePYQDirector;
        private String imagePYQ;

        public String getImageDirector() {
            return imageDirector;
        }

        public String getImage() {
            return image;
        }

        public String getTitleDirector() {
            return titleDirector;
        }

        public String getTitle() {
            return title;
        }

        public String getSubheadingDirector() {
            return subheadingDirector;
        }

        public String getSubheading() {
            return subheading;
        }

        public String getImagePYQDirector() {
            return imagePYQDirector;
        }

        public String getImagePYQ() {
            return imagePYQ;
        }
    }
}
