/*
 * A LitePal row: the public fields map to columns, and save() writes the row.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * An item: title, content, type, image path and the time it was saved.
 */
public class BjModel extends LitePalSupport {
    public String title;
    public String content;
    public String type;
    public String image;
    public String time;
}
