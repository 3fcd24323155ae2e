package tai.mengzhu.circle;

import com.evsdg.nsetnm.aewrh.R;

/**
 * The ids of the save screen's views.
 */
public final class ViewIds {
    public static final int topBar = R.id.topBar;
    public static final int image = R.id.image;
    public static final int save = R.id.save;
    public static final int share = R.id.share;
}
