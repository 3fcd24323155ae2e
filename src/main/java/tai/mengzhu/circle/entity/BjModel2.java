/*
 * A LitePal row saved by BjActivity and shown by AlbumAdapter; time holds TimeUtil's text.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One photo of the album and the time it was added.
 */
public class BjModel2 extends LitePalSupport {
    public long id;
    public String image;
    public String time;
}
