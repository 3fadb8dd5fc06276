/*
 * Carries an uploaded file's identifiers and URL and can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep exactly the same field order.
 * Each nullable Long is preceded by a marker byte so that null survives the round trip.
 */
package com.galbedor.base.http.responseBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 上传文件信息
 */

public class FileRB implements Parcelable {

    private Long businessId;
    private int businessType;
    private Long fileId;
    private String fileUrl;

    public Long getBusinessId() {
        return businessId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public Long getFileId() {
        return fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setFileId(Long fileId) {
        this.fileId = fileId;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    protected FileRB(Parcel in) {
        // A marker of 0 means the Long was null and no long follows; any other value means a long
        // follows.
        if (in.readByte() == 0) {
            businessId = null;
        } else {
            businessId = in.readLong();
        }
        businessType = in.readInt();
        if (in.readByte() == 0) {
            fileId = null;
        } else {
            fileId = in.readLong();
        }
        fileUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is: businessId marker (plus long), businessType, fileId marker (plus
        // long), fileUrl. For example, a null fileId writes byte 0 and skips the long.
        if (businessId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(businessId);
        }
        dest.writeInt(businessType);
        if (fileId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(fileId);
        }
        dest.writeString(fileUrl);
    }

    @SuppressWarnings("unused")
    public static final Creator<FileRB> CREATOR = new Creator<FileRB>() {
        @Override
        public FileRB createFromParcel(Parcel in) {
            return new FileRB(in);
        }

        @Override
        public FileRB[] newArray(int size) {
            return new FileRB[size];
        }
    };
}
