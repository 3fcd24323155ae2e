/*
 * Binds each BjModel2 to an item_album row, loading the stored image path or uri into the row's
 * image with Glide, cropped to fill, and writing the time text. Rows appear in the order of the
 * data the adapter is given.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsdg.nsetnm.aewrh.R;

import tai.mengzhu.circle.entity.BjModel2;

/**
 * A row of the album: the photo and the time it was added.
 */
public class AlbumAdapter extends BaseQuickAdapter<BjModel2, BaseViewHolder> {

    public AlbumAdapter() {
        super(R.layout.item_album);
    }

    @Override
    protected void convert(BaseViewHolder holder, BjModel2 item) {
        Glide.with(getContext()).load(item.image).centerCrop().into(holder.<ImageView>getView(R.id.img));
        holder.setText(R.id.time, item.time);
    }
}
