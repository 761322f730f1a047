/*
 * Serializable value object for one pickable file, passed between screens as an intent extra and
 * back to GalleryFinal's callback. equals and hashCode use only photoPath, netPath and fileType,
 * so id, name and size play no part when a list checks whether a file is already selected.
 */
package cn.finalteam.galleryfinal.model;

import java.io.Serializable;

/**
 * One picked file: its local path (photoPath) or, for a file already uploaded, its name and
 * netPath; fileType 0 is a picture, 1 a document (PDF).
 */
public class PhotoInfo implements Serializable {

    /**
     * Taken from the media store's _ID, or from the capture time in seconds for a camera shot.
     */
    private int photoId;
    private String photoPath;
    /**
     * Width and height are set only for pictures read from the media store and stay zero
     * otherwise.
     */
    private int width;
    private int height;
    private String name;
    private String netPath;
    private int fileType;

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNetPath() {
        return netPath;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    /** The same file: same local path, same net path and same type. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhotoInfo)) {
            return false;
        }
        PhotoInfo other = (PhotoInfo) o;
        // Two null paths count as equal, so two net-only files with the same netPath and type
        // match.
        return fileType == other.fileType && equal(photoPath, other.photoPath) && equal(netPath, other.netPath);
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields as equals with the usual 31 multiplier, so equal objects
        // always get equal hashes.
        int h = photoPath == null ? 0 : photoPath.hashCode();
        h = 31 * h + (netPath == null ? 0 : netPath.hashCode());
        return 31 * h + fileType;
    }
}
