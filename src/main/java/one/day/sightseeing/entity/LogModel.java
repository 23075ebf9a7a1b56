/*
 * LitePal maps the class to a table, with id as its key and the other fields as columns; saving
 * and querying come from LitePalSupport. The class is Serializable, so a note can also be put in
 * an intent as an extra.
 */
package one.day.sightseeing.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * A travel note: five texts, the path of its first picture (img) and all its pictures (imgs, see
 * ImageListParser).
 */
public class LogModel extends LitePalSupport implements Serializable {
    /**
     * Filled in by LitePal, with no setter here, so it stays 0 on a note that has not been saved.
     */
    private long id;
    private String title1;
    private String title2;
    private String title3;
    private String title4;
    private String title5;
    /**
     * The path of the first picture, kept separately from imgs, so a note with pictures must keep
     * the two fields consistent.
     */
    private String img;
    /**
     * Paths joined by ImageListParser.join. Read them back with ImageListParser.parse, which gives
     * an empty list for null or an empty string.
     */
    private String imgs;

    public long getId() {
        return id;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getTitle3() {
        return title3;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    public String getTitle4() {
        return title4;
    }

    public void setTitle4(String title4) {
        this.title4 = title4;
    }

    public String getTitle5() {
        return title5;
    }

    public void setTitle5(String title5) {
        this.title5 = title5;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
