/*
 * Holds one guide entry's title, SecondeTitle and description as public fields; the getters return
 * the title and description.
 */
package com.open.vigovideoguide.Content;

public class GuideItem {
    public String  Title;
    public String SecondeTitle;
    public String Desc;
    public GuideItem(String Title, String SecondeTitle, String desc) {
        this.Title = Title;
        this.SecondeTitle = SecondeTitle;
        this.Desc = desc;
    }

    public String getTitle() {
        return Title;
    }

    public String getDesc() {
        return Desc;
    }


}
