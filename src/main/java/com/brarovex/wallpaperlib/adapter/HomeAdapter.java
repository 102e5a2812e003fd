/*
 * Adapts a list of Photo objects to RecyclerView rows of two kinds. getItemViewType picks the kind
 * from each photo's ads flag. onCreateViewHolder builds either a picture cell or a banner row for
 * that kind. onBindViewHolder fills only picture cells: it loads the image through Picasso and
 * wires a click that reports the row's position through OnclickImage. The list is held by
 * reference rather than copied, so the adapter shares it with the caller.
 */
package com.brarovex.wallpaperlib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.wallpaperlib.R;
import com.brarovex.wallpaperlib.model.Photo;
import com.brarovex.wallpaperlib.util.Config;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Grid of online photos, one cell per photo. A photo marked as ads is view type 1: a full-width row
 * holding a banner instead of a picture.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Ad entries stay in this list, so positions here, and the positions reported to OnclickImage,
     * count them too.
     */
    private final List<Photo> photos;
    private final OnclickImage onclickImage;

    public HomeAdapter(Context context, List<Photo> photos, OnclickImage onclickImage) {
        this.context = context;
        this.photos = photos;
        this.onclickImage = onclickImage;
    }

    @Override
    public int getItemViewType(int position) {
        return photos.get(position).isAds() ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 1) {
            // The banner is made once per row view, so a recycled row keeps its loaded ad.
            View view = inflater.inflate(R.layout.ads, parent, false);
            RelativeLayout adContainer = view.findViewById(R.id.adView);
            AdView adView = new AdView(context);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(Config.BANNER_ID_ADS);
            adContainer.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
            return new AdsHolder(view);
        }
        return new PhotoHolder(inflater.inflate(R.layout.adapter_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows fail this check and are left exactly as onCreateViewHolder built them.
        if (holder instanceof PhotoHolder) {
            Photo photo = photos.get(position);
            // The same drawable serves as both placeholder and error image, so a failed load looks
            // like a cell that is still loading.
            Picasso.with(context).load(photo.getPath())
                    .placeholder(R.drawable.ic_no_thumbnail)
                    .error(R.drawable.ic_no_thumbnail)
                    .into(((PhotoHolder) holder).image);
            // The position is read when the row is tapped, not captured at bind time, so it
            // follows later moves. For a row that has already been removed it can be
            // RecyclerView.NO_POSITION, which is -1.
            holder.itemView.setOnClickListener(v -> onclickImage.selectedPosition(holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        PhotoHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }

    static class AdsHolder extends RecyclerView.ViewHolder {
        AdsHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the adapter position, which counts ad entries. With photos [picture, ad, picture],
     * tapping the second picture reports 2.
     */
    public interface OnclickImage {
        void selectedPosition(int position);
    }
}
