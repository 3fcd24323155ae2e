/*
 * A LitePal row for a note; its id lets the edit screen update that same row.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * A note. Serializable, as it is handed to the edit screen as the "item" extra.
 */
public class BjModel3 extends LitePalSupport implements Serializable {
    public long id;
    public String content;
}
