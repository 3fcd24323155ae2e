/*
 * Binds each BjModel to a grid cell whose layout the caller passes in; that layout must hold img,
 * title and type views. The image path is loaded with Glide, centre-cropped, and title and type
 * are written as text.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsdg.nsetnm.aewrh.R;

import java.util.List;

import tai.mengzhu.circle.entity.BjModel;

/**
 * A cell of the items grid: the image, the title and the type.
 */
public class SignatureAdapter extends BaseQuickAdapter<BjModel, BaseViewHolder> {

    public SignatureAdapter(int layoutResId, List<BjModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BjModel item) {
        Glide.with(getContext()).load(item.image).centerCrop().into(holder.<ImageView>getView(R.id.img));
        holder.setText(R.id.title, item.title);
        holder.setText(R.id.type, item.type);
    }
}
