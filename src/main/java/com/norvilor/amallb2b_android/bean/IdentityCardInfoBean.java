/*
 * Holds identity card data as a tree of Parcelable beans. The outer bean extends BaseBean and
 * carries one DataBean, which holds nine slots, each a nested bean that wraps a single String
 * named words. DataBean's writeToParcel and its Parcel constructor handle the nine slots in one
 * fixed order. Each nested bean's pair does the same for its words string, so a Parcel round trip
 * of a DataBean rebuilds the whole tree. Each type's static CREATOR is the entry point the
 * platform uses to rebuild that type from a Parcel.
 */
package com.norvilor.amallb2b_android.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 身份证信息
 */
public class IdentityCardInfoBean extends BaseBean implements Parcelable {

    /**
     * Null until setData assigns it. getData returns this same DataBean reference, so changes a
     * caller makes through it are seen here too.
     */
    private DataBean data;

    protected IdentityCardInfoBean(Parcel in) {
    }

    public static final Creator<IdentityCardInfoBean> CREATOR = new Creator<IdentityCardInfoBean>() {
        @Override
        public IdentityCardInfoBean createFromParcel(Parcel in) {
            return new IdentityCardInfoBean(in);
        }

        @Override
        public IdentityCardInfoBean[] newArray(int size) {
            return new IdentityCardInfoBean[size];
        }
    };

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Every slot is either a nested bean or null. Besides the protected Parcel constructor there
     * is a public no-arg one, so an instance can be built empty and filled through the setters.
     */
    public static class DataBean implements Parcelable{

        /**
         * 姓名
         */
        private NameBean 姓名;
        /**
         * 民族
         */
        private EthnicityBean 民族;
        /**
         * 住址
         */
        private AddressBean 住址;
        /**
         * 公民身份号码
         */
        private CitizenIdBean 公民身份号码;
        /**
         * 出生
         */
        private BirthBean 出生;
        /**
         * 性别
         */
        private GenderBean 性别;
        /**
         * 失效日期
         */
        private ExpiryDateBean 失效日期;
        /**
         * 签发机关
         */
        private IssueAuthorityBean 签发机关;
        /**
         * 签发日期
         */
        private IssueDateBean 签发日期;

        /**
         * Reads the nine beans in exactly the order writeToParcel writes them. readParcelable
         * finds each type's CREATOR through the class loader it is given, and returns null where a
         * null was written. If two lines here were swapped without swapping them in writeToParcel,
         * a slot would receive an object of another bean type, and the assignment would fail with
         * a ClassCastException.
         */
        protected DataBean(Parcel in) {
            姓名 = in.readParcelable(NameBean.class.getClassLoader());
            民族 = in.readParcelable(EthnicityBean.class.getClassLoader());
            住址 = in.readParcelable(AddressBean.class.getClassLoader());
            公民身份号码 = in.readParcelable(CitizenIdBean.class.getClassLoader());
            出生 = in.readParcelable(BirthBean.class.getClassLoader());
            性别 = in.readParcelable(GenderBean.class.getClassLoader());
            失效日期 = in.readParcelable(ExpiryDateBean.class.getClassLoader());
            签发机关 = in.readParcelable(IssueAuthorityBean.class.getClassLoader());
            签发日期 = in.readParcelable(IssueDateBean.class.getClassLoader());
        }

        /**
         * The platform looks up this static field by name when it rebuilds a DataBean, and
         * createFromParcel defers to the Parcel constructor. newArray returns an array of nulls of
         * the requested length; for example, size 3 gives three empty slots.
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

        @Override
        public String toString() {
            // The concatenation calls each nested bean's toString, or prints null for an empty
            // slot. Of the nine nested types, only ExpiryDateBean and IssueDateBean override
            // toString. So with both filled, the expiry slot prints as 失效日期Bean{words='…'}, while
            // the name slot prints the default class name followed by @ and a hash code.
            return "DataBean{" +
                    "姓名=" + 姓名 +
                    ", 民族=" + 民族 +
                    ", 住址=" + 住址 +
                    ", 公民身份号码=" + 公民身份号码 +
                    ", 出生=" + 出生 +
                    ", 性别=" + 性别 +
                    ", 失效日期=" + 失效日期 +
                    ", 签发机关=" + 签发机关 +
                    ", 签发日期=" + 签发日期 +
                    '}';
        }

        /**
         * Leaves all nine slots null. Rebuilding from a Parcel goes through the protected
         * constructor instead.
         */
        public DataBean() {
        }

        /**
         * Each getter returns the stored nested bean itself, so calling setWords on the returned
         * object changes what this DataBean holds.
         */
        public NameBean get姓名() {
            return 姓名;
        }

        public void set姓名(NameBean 姓名) {
            this.姓名 = 姓名;
        }

        public EthnicityBean get民族() {
            return 民族;
        }

        public void set民族(EthnicityBean 民族) {
            this.民族 = 民族;
        }

        public AddressBean get住址() {
            return 住址;
        }

        public void set住址(AddressBean 住址) {
            this.住址 = 住址;
        }

        public CitizenIdBean get公民身份号码() {
            return 公民身份号码;
        }

        public void set公民身份号码(CitizenIdBean 公民身份号码) {
            this.公民身份号码 = 公民身份号码;
        }

        public BirthBean get出生() {
            return 出生;
        }

        public void set出生(BirthBean 出生) {
            this.出生 = 出生;
        }

        public GenderBean get性别() {
            return 性别;
        }

        public void set性别(GenderBean 性别) {
            this.性别 = 性别;
        }

        public ExpiryDateBean get失效日期() {
            return 失效日期;
        }

        public void set失效日期(ExpiryDateBean 失效日期) {
            this.失效日期 = 失效日期;
        }

        public IssueAuthorityBean get签发机关() {
            return 签发机关;
        }

        public void set签发机关(IssueAuthorityBean 签发机关) {
            this.签发机关 = 签发机关;
        }

        public IssueDateBean get签发日期() {
            return 签发日期;
        }

        public void set签发日期(IssueDateBean 签发日期) {
            this.签发日期 = 签发日期;
        }

        /**
         * writeParcelable records each bean's class name ahead of its content, or a null marker
         * for an empty slot. That record is what lets the constructor pick the matching CREATOR on
         * the way back, so these nine calls must stay in the constructor's order. flags are passed
         * unchanged to every nested bean.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(姓名, flags);
            dest.writeParcelable(民族, flags);
            dest.writeParcelable(住址, flags);
            dest.writeParcelable(公民身份号码, flags);
            dest.writeParcelable(出生, flags);
            dest.writeParcelable(性别, flags);
            dest.writeParcelable(失效日期, flags);
            dest.writeParcelable(签发机关, flags);
            dest.writeParcelable(签发日期, flags);
        }

        /**
         * Returns 0 because no slot carries a file descriptor; every nested bean below also
         * returns 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Wraps one words string. Its only constructor takes a Parcel and is protected, so outside
         * this package and its subclasses a NameBean is obtained through CREATOR.
         */
        public static class NameBean implements Parcelable{

            private String words;

            protected NameBean(Parcel in) {
                // readString gives back null when writeString was given null, so an absent words
                // value survives a round trip as null rather than as an empty string.
                words = in.readString();
            }

            public static final Creator<NameBean> CREATOR = new Creator<NameBean>() {
                @Override
                public NameBean createFromParcel(Parcel in) {
                    return new NameBean(in);
                }

                @Override
                public NameBean[] newArray(int size) {
                    return new NameBean[size];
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
         * Same layout as NameBean: one words string, written with writeString and read back with
         * readString.
         */
        public static class EthnicityBean implements Parcelable {

            private String words;

            protected EthnicityBean(Parcel in) {
                words = in.readString();
            }

            public static final Creator<EthnicityBean> CREATOR = new Creator<EthnicityBean>() {
                @Override
                public EthnicityBean createFromParcel(Parcel in) {
                    return new EthnicityBean(in);
                }

                @Override
                public EthnicityBean[] newArray(int size) {
                    return new EthnicityBean[size];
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
         * Same single-string layout, with a protected Parcel constructor as the only constructor.
         */
        public static class AddressBean implements Parcelable {

            private String words;

            protected AddressBean(Parcel in) {
                words = in.readString();
            }

            public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
                @Override
                public AddressBean createFromParcel(Parcel in) {
                    return new AddressBean(in);
                }

                @Override
                public AddressBean[] newArray(int size) {
                    return new AddressBean[size];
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
         * Same single-string layout; words is read and written as a plain String, with no check on
         * its content or length.
         */
        public static class CitizenIdBean implements Parcelable {

            private String words;

            protected CitizenIdBean(Parcel in) {
                words = in.readString();
            }

            public static final Creator<CitizenIdBean> CREATOR = new Creator<CitizenIdBean>() {
                @Override
                public CitizenIdBean createFromParcel(Parcel in) {
                    return new CitizenIdBean(in);
                }

                @Override
                public CitizenIdBean[] newArray(int size) {
                    return new CitizenIdBean[size];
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
         * Same single-string layout as the other nested beans.
         */
        public static class BirthBean implements Parcelable {

            private String words;

            protected BirthBean(Parcel in) {
                words = in.readString();
            }

            public static final Creator<BirthBean> CREATOR = new Creator<BirthBean>() {
                @Override
                public BirthBean createFromParcel(Parcel in) {
                    return new BirthBean(in);
                }

                @Override
                public BirthBean[] newArray(int size) {
                    return new BirthBean[size];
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
         * Same single-string layout as the other nested beans.
         */
        public static class GenderBean implements Parcelable {

            private String words;

            protected GenderBean(Parcel in) {
                words = in.readString();
            }

            public static final Creator<GenderBean> CREATOR = new Creator<GenderBean>() {
                @Override
                public GenderBean createFromParcel(Parcel in) {
                    return new GenderBean(in);
                }

                @Override
                public GenderBean[] newArray(int size) {
                    return new GenderBean[size];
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
         * Same single-string layout as the others, plus a toString override that DataBean.toString
         * picks up when it prints the expiry slot.
         */
        public static class ExpiryDateBean implements Parcelable{

            private String words;

            @Override
            public String toString() {
                // For words set to abc this returns 失效日期Bean{words='abc'}; a null words prints as
                // words='null'.
                return "失效日期Bean{" +
                        "words='" + words + '\'' +
                        '}';
            }

            protected ExpiryDateBean(Parcel in) {
                words = in.readString();
            }

            public static final Creator<ExpiryDateBean> CREATOR = new Creator<ExpiryDateBean>() {
                @Override
                public ExpiryDateBean createFromParcel(Parcel in) {
                    return new ExpiryDateBean(in);
                }

                @Override
                public ExpiryDateBean[] newArray(int size) {
                    return new ExpiryDateBean[size];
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
         * Same single-string layout, with no toString override, so it prints with the default
         * Object format.
         */
        public static class IssueAuthorityBean implements Parcelable{

            private String words;

            protected IssueAuthorityBean(Parcel in) {
                words = in.readString();
            }

            public static final Creator<IssueAuthorityBean> CREATOR = new Creator<IssueAuthorityBean>() {
                @Override
                public IssueAuthorityBean createFromParcel(Parcel in) {
                    return new IssueAuthorityBean(in);
                }

                @Override
                public IssueAuthorityBean[] newArray(int size) {
                    return new IssueAuthorityBean[size];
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
         * Same single-string layout, with a toString override that DataBean.toString uses for the
         * issue date slot.
         */
        public static class IssueDateBean implements Parcelable{

            private String words;

            @Override
            public String toString() {
                // For words set to abc this returns 签发日期Bean{words='abc'}; a null words prints as
                // words='null'.
                return "签发日期Bean{" +
                        "words='" + words + '\'' +
                        '}';
            }

            protected IssueDateBean(Parcel in) {
                words = in.readString();
            }

            public static final Creator<IssueDateBean> CREATOR = new Creator<IssueDateBean>() {
                @Override
                public IssueDateBean createFromParcel(Parcel in) {
                    return new IssueDateBean(in);
                }

                @Override
                public IssueDateBean[] newArray(int size) {
                    return new IssueDateBean[size];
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
    }
}
