/*
 * Carries a business-license record of fourteen text values between Android components as a
 * Parcel. The outer bean holds one DataBean, and DataBean holds fourteen nested beans, each
 * wrapping a single String named words. Writing works down the tree: the outer writeToParcel hands
 * data to writeParcelable, which flattens DataBean, whose own writeToParcel then flattens each
 * nested bean in a fixed order. Reading mirrors this through the CREATOR fields and the Parcel
 * constructors, which must consume values in exactly the order they were written. A null at any
 * level is written as a null marker and reads back as null.
 */
package com.norvilor.amallb2b_android.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps one DataBean so the whole record can be flattened with a single writeParcelable call. Only
 * data is written and read here, so any state BaseBean holds does not travel through this class's
 * Parcel form.
 */
public class BusinessLicenseBean extends BaseBean implements Parcelable {

    /**
     * Null until setData is called or a Parcel read restores it; a null written by writeToParcel
     * comes back as null.
     */
    private DataBean data;

    /**
     * Called by CREATOR below. Passing DataBean's class loader lets readParcelable resolve the
     * class name stored in the parcel and find DataBean.CREATOR. This protected constructor is the
     * only one, so code outside this package or its subclasses gets instances from CREATOR.
     */
    protected BusinessLicenseBean(Parcel in) {
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android finds this public static final field named CREATOR by reflection when unparceling.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * given size that holds only nulls.
     */
    public static final Creator<BusinessLicenseBean> CREATOR = new Creator<BusinessLicenseBean>() {
        @Override
        public BusinessLicenseBean createFromParcel(Parcel in) {
            return new BusinessLicenseBean(in);
        }

        @Override
        public BusinessLicenseBean[] newArray(int size) {
            return new BusinessLicenseBean[size];
        }
    };

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, without copying, so later changes made to that DataBean are
     * visible through this bean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * writeParcelable records DataBean's class name followed by DataBean's own writeToParcel
     * output, or a null marker when data is null; flags are passed straight through to DataBean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(data, flags);
    }

    /**
     * Zero means the flattened form holds no file descriptors, which is true at every level
     * because all content is strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Holds fourteen independently nullable sub-beans. Each sub-bean is its own Parcelable type
     * wrapping one String called words, so each value is parceled together with its own class
     * name.
     */
    public static class DataBean implements Parcelable {

        /**
         * The order of these declarations has no effect on the Parcel layout; only the order used
         * in the Parcel constructor and in writeToParcel matters.
         */
        private 组成形式Bean 组成形式;
        private 经营范围Bean 经营范围;
        private 法人Bean 法人;
        private 注册资本Bean 注册资本;
        private 证件编号Bean 证件编号;
        private 单位名称Bean 单位名称;
        private 有效期Bean 有效期;
        private 社会信用代码Bean 社会信用代码;
        private 实收资本Bean 实收资本;
        private 成立日期Bean 成立日期;
        private 税务登记号Bean 税务登记号;
        private 地址Bean 地址;
        private 登记机关Bean 登记机关;
        private 类型Bean 类型;

        /**
         * Reads the fourteen sub-beans in exactly the order writeToParcel writes them. Each entry
         * carries its class name, so a mismatch such as reading 法人 before 经营范围 yields a bean of
         * the wrong type and fails on the cast into the field. A new field must be added at the
         * same position in both methods.
         */
        protected DataBean(Parcel in) {
            组成形式 = in.readParcelable(组成形式Bean.class.getClassLoader());
            经营范围 = in.readParcelable(经营范围Bean.class.getClassLoader());
            法人 = in.readParcelable(法人Bean.class.getClassLoader());
            注册资本 = in.readParcelable(注册资本Bean.class.getClassLoader());
            证件编号 = in.readParcelable(证件编号Bean.class.getClassLoader());
            单位名称 = in.readParcelable(单位名称Bean.class.getClassLoader());
            有效期 = in.readParcelable(有效期Bean.class.getClassLoader());
            社会信用代码 = in.readParcelable(社会信用代码Bean.class.getClassLoader());
            实收资本 = in.readParcelable(实收资本Bean.class.getClassLoader());
            成立日期 = in.readParcelable(成立日期Bean.class.getClassLoader());
            税务登记号 = in.readParcelable(税务登记号Bean.class.getClassLoader());
            地址 = in.readParcelable(地址Bean.class.getClassLoader());
            登记机关 = in.readParcelable(登记机关Bean.class.getClassLoader());
            类型 = in.readParcelable(类型Bean.class.getClassLoader());
        }

        /**
         * Reached through readParcelable in BusinessLicenseBean's Parcel constructor.
         * createFromParcel builds a DataBean through the Parcel constructor, and newArray returns
         * an array of nulls.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Joins each field's toString. Only 法人Bean overrides toString, so with 法人 words set to abc
         * that part reads 法人=法人Bean{words='abc'}. Other fields that are set show the default
         * class-name-and-hash form, and unset fields show null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "组成形式=" + 组成形式 +
                    ", 经营范围=" + 经营范围 +
                    ", 法人=" + 法人 +
                    ", 注册资本=" + 注册资本 +
                    ", 证件编号=" + 证件编号 +
                    ", 单位名称=" + 单位名称 +
                    ", 有效期=" + 有效期 +
                    ", 社会信用代码=" + 社会信用代码 +
                    ", 实收资本=" + 实收资本 +
                    ", 成立日期=" + 成立日期 +
                    ", 税务登记号=" + 税务登记号 +
                    ", 地址=" + 地址 +
                    ", 登记机关=" + 登记机关 +
                    ", 类型=" + 类型 +
                    '}';
        }

        /**
         * Leaves all fourteen fields null. This is the only way to build a DataBean outside a
         * Parcel read; the setters then fill it in.
         */
        public DataBean() {
        }

        /**
         * Each getter here returns the stored reference, and each setter keeps its argument as
         * given, null included. A sub-bean passed in therefore stays shared with the caller, and
         * later setWords calls on it show through here.
         */
        public 组成形式Bean get组成形式() {
            return 组成形式;
        }

        public void set组成形式(组成形式Bean 组成形式) {
            this.组成形式 = 组成形式;
        }

        public 经营范围Bean get经营范围() {
            return 经营范围;
        }

        public void set经营范围(经营范围Bean 经营范围) {
            this.经营范围 = 经营范围;
        }

        public 法人Bean get法人() {
            return 法人;
        }

        public void set法人(法人Bean 法人) {
            this.法人 = 法人;
        }

        public 注册资本Bean get注册资本() {
            return 注册资本;
        }

        public void set注册资本(注册资本Bean 注册资本) {
            this.注册资本 = 注册资本;
        }

        public 证件编号Bean get证件编号() {
            return 证件编号;
        }

        public void set证件编号(证件编号Bean 证件编号) {
            this.证件编号 = 证件编号;
        }

        public 单位名称Bean get单位名称() {
            return 单位名称;
        }

        public void set单位名称(单位名称Bean 单位名称) {
            this.单位名称 = 单位名称;
        }

        public 有效期Bean get有效期() {
            return 有效期;
        }

        public void set有效期(有效期Bean 有效期) {
            this.有效期 = 有效期;
        }

        public 社会信用代码Bean get社会信用代码() {
            return 社会信用代码;
        }

        public void set社会信用代码(社会信用代码Bean 社会信用代码) {
            this.社会信用代码 = 社会信用代码;
        }

        public 实收资本Bean get实收资本() {
            return 实收资本;
        }

        public void set实收资本(实收资本Bean 实收资本) {
            this.实收资本 = 实收资本;
        }

        public 成立日期Bean get成立日期() {
            return 成立日期;
        }

        public void set成立日期(成立日期Bean 成立日期) {
            this.成立日期 = 成立日期;
        }

        public 税务登记号Bean get税务登记号() {
            return 税务登记号;
        }

        public void set税务登记号(税务登记号Bean 税务登记号) {
            this.税务登记号 = 税务登记号;
        }

        public 地址Bean get地址() {
            return 地址;
        }

        public void set地址(地址Bean 地址) {
            this.地址 = 地址;
        }

        public 登记机关Bean get登记机关() {
            return 登记机关;
        }

        public void set登记机关(登记机关Bean 登记机关) {
            this.登记机关 = 登记机关;
        }

        public 类型Bean get类型() {
            return 类型;
        }

        public void set类型(类型Bean 类型) {
            this.类型 = 类型;
        }

        /**
         * Writes the fourteen sub-beans in the fixed order the Parcel constructor reads them. Each
         * null field becomes a null marker and reads back as null, and the same flags go to every
         * nested writeToParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(组成形式, flags);
            dest.writeParcelable(经营范围, flags);
            dest.writeParcelable(法人, flags);
            dest.writeParcelable(注册资本, flags);
            dest.writeParcelable(证件编号, flags);
            dest.writeParcelable(单位名称, flags);
            dest.writeParcelable(有效期, flags);
            dest.writeParcelable(社会信用代码, flags);
            dest.writeParcelable(实收资本, flags);
            dest.writeParcelable(成立日期, flags);
            dest.writeParcelable(税务登记号, flags);
            dest.writeParcelable(地址, flags);
            dest.writeParcelable(登记机关, flags);
            dest.writeParcelable(类型, flags);
        }

        /**
         * No file descriptors are written, so zero.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Wraps the value for 法人 as one String and, unlike the other sub-beans, also overrides
         * toString.
         */
        public static class 法人Bean implements Parcelable {

            /**
             * With words set to abc this returns 法人Bean{words='abc'}; a null words prints as
             * words='null'.
             */
            @Override
            public String toString() {
                return "法人Bean{" +
                        "words='" + words + '\'' +
                        '}';
            }

            /**
             * The whole Parcel payload of this bean; null until it is set or read.
             */
            private String words;

            /**
             * Reads the single string that writeToParcel stored, and a null written there comes
             * back null. This protected constructor is the only one, so instances come from
             * CREATOR during a Parcel read unless code in this package or a subclass calls it.
             */
            protected 法人Bean(Parcel in) {
                words = in.readString();
            }

            /**
             * Resolved by readParcelable in DataBean's constructor through the class loader passed
             * there.
             */
            public static final Creator<法人Bean> CREATOR = new Creator<法人Bean>() {
                @Override
                public 法人Bean createFromParcel(Parcel in) {
                    return new 法人Bean(in);
                }

                @Override
                public 法人Bean[] newArray(int size) {
                    return new 法人Bean[size];
                }
            };

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes exactly one string, matching the one readString in the constructor. A
                // second field would need a write here and a read there, in the same order.
                dest.writeString(words);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Has the same one-String layout as 法人Bean but no toString override, so DataBean.toString
         * shows it in the default Object form; it is fourth in DataBean's parcel order.
         */
        public static class 注册资本Bean implements Parcelable {

            private String words;

            /**
             * Reads the one string written by writeToParcel; null stays null.
             */
            protected 注册资本Bean(Parcel in) {
                words = in.readString();
            }

            public static final Creator<注册资本Bean> CREATOR = new Creator<注册资本Bean>() {
                @Override
                public 注册资本Bean createFromParcel(Parcel in) {
                    return new 注册资本Bean(in);
                }

                @Override
                public 注册资本Bean[] newArray(int size) {
                    return new 注册资本Bean[size];
                }
            };

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(words);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Another one-String wrapper, fifth in DataBean's parcel order, read and written by a
         * single readString and writeString pair.
         */
        public static class 证件编号Bean implements Parcelable {

            private String words;

            protected 证件编号Bean(Parcel in) {
                words = in.readString();
            }

            /**
             * Gives readParcelable a way to rebuild this type from the class name stored ahead of
             * it.
             */
            public static final Creator<证件编号Bean> CREATOR = new Creator<证件编号Bean>() {
                @Override
                public 证件编号Bean createFromParcel(Parcel in) {
                    return new 证件编号Bean(in);
                }

                @Override
                public 证件编号Bean[] newArray(int size) {
                    return new 证件编号Bean[size];
                }
            };

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(words);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Sixth in DataBean's parcel order. Its words field is declared at the end of the class,
         * but a field's position in a Java class body does not limit its use in the constructor or
         * methods above it, so this bean behaves like the other wrappers.
         */
        public static class 单位名称Bean implements Parcelable {

            protected 单位名称Bean(Parcel in) {
                words = in.readString();
            }

            public static final Creator<单位名称Bean> CREATOR = new Creator<单位名称Bean>() {
                @Override
                public 单位名称Bean createFromParcel(Parcel in) {
                    return new 单位名称Bean(in);
                }

                @Override
                public 单位名称Bean[] newArray(int size) {
                    return new 单位名称Bean[size];
                }
            };

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(words);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            private String words;
        }

        /**
         * One-String wrapper, seventh in DataBean's parcel order. Its only constructor takes a
         * Parcel, so outside a parcel read it can be created only from this package or a subclass.
         */
        public static class 有效期Bean implements Parcelable {

            private String words;

            protected 有效期Bean(Parcel in) {
                words = in.readString();
            }

            /**
             * newArray returns an array of the requested size that holds only nulls.
             */
            public static final Creator<有效期Bean> CREATOR = new Creator<有效期Bean>() {
                @Override
                public 有效期Bean createFromParcel(Parcel in) {
                    return new 有效期Bean(in);
                }

                @Override
                public 有效期Bean[] newArray(int size) {
                    return new 有效期Bean[size];
                }
            };

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(words);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * One-String wrapper, eighth in DataBean's parcel order. Its value is stored as plain
         * text, and this class does not check its format.
         */
        public static class 社会信用代码Bean implements Parcelable {

            private String words;

            protected 社会信用代码Bean(Parcel in) {
                words = in.readString();
            }

            public static final Creator<社会信用代码Bean> CREATOR = new Creator<社会信用代码Bean>() {
                @Override
                public 社会信用代码Bean createFromParcel(Parcel in) {
                    return new 社会信用代码Bean(in);
                }

                @Override
                public 社会信用代码Bean[] newArray(int size) {
                    return new 社会信用代码Bean[size];
                }
            };

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(words);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * One-String wrapper, ninth in DataBean's parcel order; it is read and written as a single
         * string.
         */
        public static class 实收资本Bean implements Parcelable {

            private String words;

            protected 实收资本Bean(Parcel in) {
                words = in.readString();
            }

            public static final Creator<实收资本Bean> CREATOR = new Creator<实收资本Bean>() {
                @Override
                public 实收资本Bean createFromParcel(Parcel in) {
                    return new 实收资本Bean(in);
                }

                @Override
                public 实收资本Bean[] newArray(int size) {
                    return new 实收资本Bean[size];
                }
            };

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(words);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * One-String wrapper, tenth in DataBean's parcel order. words is carried as plain text,
         * and this class does no parsing.
         */
        public static class 成立日期Bean implements Parcelable {

            private String words;

            protected 成立日期Bean(Parcel in) {
                words = in.readString();
            }

            public static final Creator<成立日期Bean> CREATOR = new Creator<成立日期Bean>() {
                @Override
                public 成立日期Bean createFromParcel(Parcel in) {
                    return new 成立日期Bean(in);
                }

                @Override
                public 成立日期Bean[] newArray(int size) {
                    return new 成立日期Bean[size];
                }
            };

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(words);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * One-String wrapper, eleventh in DataBean's parcel order.
         */
        public static class 税务登记号Bean implements Parcelable {

            private String words;

            protected 税务登记号Bean(Parcel in) {
                words = in.readString();
            }

            public static final Creator<税务登记号Bean> CREATOR = new Creator<税务登记号Bean>() {
                @Override
                public 税务登记号Bean createFromParcel(Parcel in) {
                    return new 税务登记号Bean(in);
                }

                @Override
                public 税务登记号Bean[] newArray(int size) {
                    return new 税务登记号Bean[size];
                }
            };

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(words);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * One-String wrapper, twelfth in DataBean's parcel order.
         */
        public static class 地址Bean implements Parcelable {

            private String words;

            protected 地址Bean(Parcel in) {
                words = in.readString();
            }

            public static final Creator<地址Bean> CREATOR = new Creator<地址Bean>() {
                @Override
                public 地址Bean createFromParcel(Parcel in) {
                    return new 地址Bean(in);
                }

                @Override
                public 地址Bean[] newArray(int size) {
                    return new 地址Bean[size];
                }
            };

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(words);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * One-String wrapper, thirteenth in DataBean's parcel order.
         */
        public static class 登记机关Bean implements Parcelable {

            private String words;

            protected 登记机关Bean(Parcel in) {
                words = in.readString();
            }

            public static final Creator<登记机关Bean> CREATOR = new Creator<登记机关Bean>() {
                @Override
                public 登记机关Bean createFromParcel(Parcel in) {
                    return new 登记机关Bean(in);
                }

                @Override
                public 登记机关Bean[] newArray(int size) {
                    return new 登记机关Bean[size];
                }
            };

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(words);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * One-String wrapper and the fourteenth, last entry DataBean writes and reads.
         */
        public static class 类型Bean implements Parcelable {

            private String words;

            protected 类型Bean(Parcel in) {
                words = in.readString();
            }

            public static final Creator<类型Bean> CREATOR = new Creator<类型Bean>() {
                @Override
                public 类型Bean createFromParcel(Parcel in) {
                    return new 类型Bean(in);
                }

                @Override
                public 类型Bean[] newArray(int size) {
                    return new 类型Bean[size];
                }
            };

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(words);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * One-String wrapper and the first entry DataBean writes. It is declared near the end of
         * DataBean because the order of class declarations has no bearing on the Parcel layout.
         */
        public static class 组成形式Bean implements Parcelable {

            private String words;

            protected 组成形式Bean(Parcel in) {
                words = in.readString();
            }

            public static final Creator<组成形式Bean> CREATOR = new Creator<组成形式Bean>() {
                @Override
                public 组成形式Bean createFromParcel(Parcel in) {
                    return new 组成形式Bean(in);
                }

                @Override
                public 组成形式Bean[] newArray(int size) {
                    return new 组成形式Bean[size];
                }
            };

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(words);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * One-String wrapper and the second entry DataBean writes and reads.
         */
        public static class 经营范围Bean implements Parcelable {

            private String words;

            protected 经营范围Bean(Parcel in) {
                words = in.readString();
            }

            public static final Creator<经营范围Bean> CREATOR = new Creator<经营范围Bean>() {
                @Override
                public 经营范围Bean createFromParcel(Parcel in) {
                    return new 经营范围Bean(in);
                }

                @Override
                public 经营范围Bean[] newArray(int size) {
                    return new 经营范围Bean[size];
                }
            };

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A null words is written as a null string, and readString in the constructor
                // restores it as null.
                dest.writeString(words);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
