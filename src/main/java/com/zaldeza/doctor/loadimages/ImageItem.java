package com.zaldeza.doctor.loadimages;

/**
 * A picture picked for upload: its file (or, when isRemote, its address on the server).
 */
public class ImageItem {
    public String imageId;
    public String thumbnailPath;
    public String imagePath;
    public boolean isSelected;
    public boolean isRemote;

    public ImageItem() {
    }

    public ImageItem(String imageId, String thumbnailPath, String imagePath, boolean isSelected, boolean isRemote) {
        this.imageId = imageId;
        this.thumbnailPath = thumbnailPath;
        this.imagePath = imagePath;
        this.isSelected = isSelected;
        this.isRemote = isRemote;
    }
}
