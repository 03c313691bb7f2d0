/*
 * Mutable holder for a selectable sound: its name, an assets path, and whether it is selected.
 */
package com.lanletec.shiftsync.model;

public class MusicModel {
    String musicName;
    String assetsPath;
    boolean isSelected;

    public MusicModel(String musicName, String assetsPath, boolean isSelected) {
        this.musicName = musicName;
        this.assetsPath = assetsPath;
        this.isSelected = isSelected;
    }

    public String getAssetsPath() {
        return assetsPath;
    }

    public String getMusicName() {
        return musicName;
    }

    /**
     * Selection belongs to each object alone; nothing here clears the flag on other MusicModel
     * instances when one is selected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setAssetsPath(String assetsPath) {
        this.assetsPath = assetsPath;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
