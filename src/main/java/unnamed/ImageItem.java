package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of the device (image picker, compress-image batch). Passed to the render screen and
 * RenderService in "IMAGE_LIST_SELECTED" parcelable lists.
 */
public class ImageItem implements Parcelable {
    public String path = "";
    public int width;
    public int height;
    /** Rotation in degrees applied when the image is written. */
    public float rotation;
    public int quality = 2;
    public int compressLevel = 2;
    public boolean selected;
    /** Position in the selection order, -1 when not selected. */
    public int selectIndex = -1;

    public ImageItem() {
    }

    protected ImageItem(Parcel in) {
        path = in.readString();
        width = in.readInt();
        height = in.readInt();
        rotation = in.readFloat();
        quality = in.readInt();
        compressLevel = in.readInt();
        selected = in.readInt() != 0;
        selectIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeFloat(rotation);
        dest.writeInt(quality);
        dest.writeInt(compressLevel);
        dest.writeInt(selected ? 1 : 0);
        dest.writeInt(selectIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ImageItem(path=" + path + ", width=" + width + ", height=" + height + ", rotation=" + rotation
                + ", quality=" + quality + ")";
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
