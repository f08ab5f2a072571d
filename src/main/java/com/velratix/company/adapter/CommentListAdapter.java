/*
 * Shows a fixed list of product comments, each with an avatar, nickname, five-star level, text and
 * an optional image grid. The constructor copies the given list, so later changes to the caller's
 * list are not seen. getView inflates a row once, keeps its views in a CommentHolder stored as the
 * view tag, and rebinds every field on each call so a recycled row never shows the previous
 * comment's data.
 */
package com.velratix.company.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velratix.company.R;
import com.velratix.company.bean.ProductBuyBean;
import com.velratix.company.views.NoSlideGridView;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends BaseAdapter {

    private Context context;
    private List<ProductBuyBean.ResultBean.CommentBean.ListBean> comments = new ArrayList<>();


    public CommentListAdapter(Context context, List<ProductBuyBean.ResultBean.CommentBean.ListBean> comments) {
        this.comments.addAll(comments);
        this.context = context;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int i) {
        return comments.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CommentHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_comment_item,null);
            holder = new CommentHolder();
            holder.avatar = (ImageView) view.findViewById(R.id.iv_comment_header);
            holder.nickname = (TextView) view.findViewById(R.id.tx_nickname_comment);
            holder.levelStars = new ArrayList<>();
            holder.levelStars.add((ImageView) view.findViewById(R.id.iv_star_1));
            holder.levelStars.add((ImageView) view.findViewById(R.id.iv_star_2));
            holder.levelStars.add((ImageView) view.findViewById(R.id.iv_star_3));
            holder.levelStars.add((ImageView) view.findViewById(R.id.iv_star_4));
            holder.levelStars.add((ImageView) view.findViewById(R.id.iv_star_5));
            holder.content = (TextView) view.findViewById(R.id.tv_comment_content);
            holder.imageGrid = (NoSlideGridView) view.findViewById(R.id.grid_comment);

            view.setTag(holder);
        } else {
            holder = (CommentHolder) view.getTag();
        }

        ProductBuyBean.ResultBean.CommentBean.ListBean comment = comments.get(i);
        Glide.with(context).load(comment.headimgurl).into(holder.avatar);
        holder.nickname.setText(comment.nickname);

        // The level must parse as a whole number from 0 to 5, since only five star views exist; a
        // larger value runs past levelStars, and a non-number throws NumberFormatException.
        int level = Integer.valueOf(comment.level);
        for (int l = 0; l < level ; l ++) {
            holder.levelStars.get(l).setBackgroundResource(R.mipmap.star_yellow);
        }

        // Every star is set on each bind, yellow below the level and gray from it on, so a
        // recycled row keeps no stars from its last comment. For level 3, stars 0 to 2 turn yellow
        // and stars 3 and 4 turn gray.
        if (level < 5) {
            for (int l = level; l < 5; l++) {
                holder.levelStars.get(l).setBackgroundResource(R.mipmap.star_gray);
            }
        }

        holder.content.setText(comment.content);

        if (comment.images != null) {
            // A new ImageListAdapter is made on every bind and receives the images after it is
            // attached to the grid.
            ImageListAdapter imageAdapter = new ImageListAdapter(context);
            holder.imageGrid.setAdapter(imageAdapter);
            imageAdapter.setImages(comment.images);
        } else {
            // Clearing the adapter keeps a recycled row from showing the previous comment's
            // images.
            holder.imageGrid.setAdapter(null);
        }


        return view;
    }
}
