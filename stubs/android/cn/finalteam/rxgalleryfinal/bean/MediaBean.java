/*
 * Part of the small rxgalleryfinal replacement (see cn.finalteam.rxgalleryfinal.RxGalleryFinalApi): one picked image,
 * with the path of its file (the library's "thumbnail big path" is the picked image itself here).
 */
package cn.finalteam.rxgalleryfinal.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaBean implements Parcelable {
    private final long id;
    private final String thumbnailBigPath;

    public MediaBean(long id, String thumbnailBigPath) {
        this.id = id;
        this.thumbnailBigPath = thumbnailBigPath;
    }

    public long getId() {
        return id;
    }

    public String getThumbnailBigPath() {
        return thumbnailBigPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(thumbnailBigPath);
    }

    public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel in) {
            return new MediaBean(in.readLong(), in.readString());
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };
}
