/*
 * Binds AllFiles rows to item_docs views that show a file icon, a favourite heart and a selection
 * overlay. Four kinds of input go to the callbacks passed at construction: a row tap, a row long
 * press, the more button (together with the tapped view) and the like button. Icon, heart and
 * overlay are all read from the row model on each bind, so a callback's owner must change the
 * model and notify the adapter before a tap shows. setfilterlist replaces the shown list and
 * redraws all rows, and positions handed to callbacks index into the current list.
 */
package com.zalremex.pptviewer.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalremex.pptviewer.R;
import com.zalremex.pptviewer.constant.Constant;
import com.zalremex.pptviewer.databinding.ItemDocsBinding;
import com.zalremex.pptviewer.model.AllFiles;
import com.zalremex.pptviewer.utils.AppConstant;
import com.zalremex.pptviewer.utils.AppPref;
import com.zalremex.pptviewer.utils.FavouriteAddRemove;
import com.zalremex.pptviewer.utils.FileRoot;
import com.zalremex.pptviewer.utils.RecyclerItemClick;
import com.zalremex.pptviewer.utils.clickPositions;

import java.util.List;

public class DocsAdapter extends RecyclerView.Adapter<DocsAdapter.MyView> {

    Context context;
    List<AllFiles> list;
    int type;
    /**
     * click and longclick share the RecyclerItemClick type; which one fires depends only on the
     * gesture each is wired to in MyView.
     */
    RecyclerItemClick click, longclick;
    clickPositions posClick;
    FavouriteAddRemove addRemove;

    /**
     * The list must not be null, because the constructor calls size() on it right away.
     */
    public DocsAdapter(Context context, List<AllFiles> list, int type, RecyclerItemClick click, RecyclerItemClick longclick, clickPositions posClick, FavouriteAddRemove addRemove) {
        Log.d("TAG", "getItemCount: " + list.size());
        this.context = context;
        this.list = list;
        this.type = type;
        this.click = click;
        this.longclick = longclick;
        this.posClick = posClick;
        this.addRemove = addRemove;
    }

    public void setfilterlist(List<AllFiles> listFilter) {
        this.list = listFilter;
        notifyDataSetChanged();
    }

    public List<AllFiles> getList() {
        return list;
    }

    @NonNull
    @Override
    public DocsAdapter.MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_docs, parent, false);
        return new MyView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DocsAdapter.MyView holder, int position) {
        Log.d("TAG", "getItemCount: " + list.size());
        // The icon is set first, independently of favourite and selection state, from the
        // adapter-wide type and the row's file name.
        setImagesWithTypes(holder, type, context, list.get(position).getName());


        // A favourite always gets the like icon; otherwise the theme check, which ignores letter
        // case, picks unlike_1 for "Dark" and unlike for anything else.
        if (list.get(position).isFavourite()) {
            holder.binding.imgFavourite.setImageResource(R.drawable.like);
        } else {
            if (AppPref.getDayNightTheme(context).equalsIgnoreCase("Dark")) {
                holder.binding.imgFavourite.setImageResource(R.drawable.unlike_1);
            } else {
                holder.binding.imgFavourite.setImageResource(R.drawable.unlike);
            }
        }
        // The overlay shows only for selected rows, and every unselected bind hides it again,
        // which matters because holders are recycled between rows.
        if (list.get(position).isSelect()) {
            holder.binding.llSelect.setVisibility(View.VISIBLE);
        } else {
            if (AppPref.getDayNightTheme(context).equalsIgnoreCase("Dark")) {
                holder.binding.llSelect.setVisibility(View.GONE);
            } else {
                holder.binding.llSelect.setVisibility(View.GONE);
            }
        }
        // executePendingBindings applies the layout's bound expressions now rather than on the
        // next frame, so a recycled view does not briefly show the previous row's text.
        holder.binding.setRowModel(list.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyView extends RecyclerView.ViewHolder {

        ItemDocsBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    click.onRecyclerClick(getAdapterPosition());

                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning true consumes the long press, so lifting the finger afterwards
                    // does not also fire the normal click listener.
                    longclick.onRecyclerClick(getAdapterPosition());
                    return true;
                }
            });

            // The view passed on is the more button itself, so the receiver has the tapped control
            // at hand.
            binding.cardMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    posClick.clickPos(getAdapterPosition(), view);
                }
            });

            binding.cardLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the position is sent; the heart changes once the model's favourite flag
                    // is updated and the row is rebound.
                    addRemove.onCLickFav(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Type FileRoot.PPT and names ending in either PowerPoint pattern load ppt1.png from the asset
     * path. If neither applies, no load starts and the view keeps its last image.
     */
    private void setImagesWithTypes(MyView holder, int type, Context context, String name) {

        if (type == FileRoot.PPT) {
            Glide.with(context).load(AppConstant.ASSEST_PATH + "ppt1.png").into(holder.binding.imgs);
        }

        // Only the file name is lowercased, so "Deck.PPTX" is tested as "deck.pptx". The name must
        // not be null. When both checks hold, the same image is requested twice, and Glide's
        // into() on the same view replaces the earlier request.
        if (name.toLowerCase().endsWith(Constant.pptPattern) || name.toLowerCase().endsWith(Constant.pptxPattern)) {
            Glide.with(context).load(AppConstant.ASSEST_PATH + "ppt1.png").into(holder.binding.imgs);
        }
    }
}
