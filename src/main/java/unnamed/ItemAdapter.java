/*
 * Shows a list of ItemModel names as rows inflated from item_row and turns each tap into an
 * optional interstitial followed by a ContentActivity launch. The caller supplies the list and
 * both ads, and the adapter keeps them by reference and only reads them. The tapped name travels
 * in the "item" extra, which ContentActivity uses to choose the entry it shows.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvanor.nastarecipesmarathi.ContentActivity;
import com.belvanor.nastarecipesmarathi.R;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

/**
 * One row a recipe name. A tap shows whichever interstitial is loaded, the InterstitialAd one first, then
 * opens ContentActivity for that name.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
    private final Context context;
    private final List<ItemModel> items;
    private final InterstitialAd interstitialAd;
    private final com.facebook.ads.InterstitialAd facebookInterstitial;

    public ItemAdapter(Context context, List<ItemModel> items, InterstitialAd interstitialAd, com.facebook.ads.InterstitialAd facebookInterstitial) {
        this.context = context;
        this.items = items;
        this.interstitialAd = interstitialAd;
        this.facebookInterstitial = facebookInterstitial;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent's layout
        // params still apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The name is read at bind time and captured as final. A recycled view therefore gets a
        // new listener for the name at its current position.
        final String name = items.get(position).getName();
        holder.nameText.setText(name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At most one ad shows per tap. The activity starts right after in every case,
                // whether an ad was loaded or not.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else if (facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                }
                context.startActivity(new Intent(context, ContentActivity.class).putExtra("item", name));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;

        ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.item_name);
        }
    }
}
