/*
 * Lists MusicModel tracks, each with a play/pause button and a single-choice check button, all
 * sharing one MusicPlayerHelper that the adapter creates. selectedPosition records which row is
 * playing. Each play/pause tap refreshes the old row, hands the helper to the MyAdapterClick
 * listener and pauses any playback. It then either stops on the same row or starts the tapped
 * row's asset. A check tap clears every model's selected flag, sets the tapped one and redraws all
 * rows.
 */
package com.lanletec.shiftsync.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.shiftsync.R;
import com.lanletec.shiftsync.databinding.ItemMusicBinding;
import com.lanletec.shiftsync.model.MusicModel;
import com.lanletec.shiftsync.utils.MusicPlayerHelper;

import java.util.ArrayList;

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MyViewHolder> {


  Activity activity;
  ArrayList<MusicModel> arrayList;
  MyAdapterClick myAdapterClick;
  /**
   * -1 means no row is marked as playing.
   */
  int selectedPosition = -1;
  MusicPlayerHelper musicPlayerHelper;

  public MusicAdapter(Activity activity, ArrayList<MusicModel> arrayList, MyAdapterClick myAdapterClick) {
    this.activity = activity;
    this.arrayList = arrayList;
    this.myAdapterClick = myAdapterClick;
    musicPlayerHelper = new MusicPlayerHelper();

  }

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
    holder.binding.musicName.setText(arrayList.get(position).getMusicName());
    holder.binding.checkBtn.setSelected(arrayList.get(position).isSelected());
    holder.binding.playPauseBtn.setSelected(selectedPosition == position);

    holder.binding.playPauseBtn.setOnClickListener(view -> {

      // Redraws the previously playing row so its button loses the selected state; when nothing
      // was playing, this passes -1.
      notifyItemChanged(selectedPosition);
      myAdapterClick.playPause(musicPlayerHelper);

      if (musicPlayerHelper.isPlaying()) {
        musicPlayerHelper.pauseMusic();
      }

      // Example: with row 2 playing, tapping row 5 pauses playback, plays row 5's asset path and
      // sets selectedPosition to 5. Tapping row 5 again pauses it and resets selectedPosition to
      // -1.
      if (selectedPosition == position) {
        selectedPosition = -1;
      } else {

        String musicPath = arrayList.get(position).getAssetsPath();
        musicPlayerHelper.playMusic(activity, musicPath);
        selectedPosition = position;
      }
      notifyItemChanged(position);

    });

    holder.binding.checkBtn.setOnClickListener(view -> {

      // Clearing every flag first keeps at most one track checked. notifyDataSetChanged then
      // redraws all rows because any of them may have lost its check.
      for (int i = 0; i < arrayList.size(); i++) {
        arrayList.get(i).setSelected(false);
      }

      arrayList.get(position).setSelected(true);
      myAdapterClick.onClick(position);

      notifyDataSetChanged();
    });
  }

  public MusicPlayerHelper getMusicPlayerHelper() {
    // Only the playing mark is cleared and its row redrawn. Playback is not paused here, so
    // callers use the returned helper to stop it.
    notifyItemChanged(selectedPosition);
    selectedPosition = -1;
    return musicPlayerHelper;
  }

  @Override
  public int getItemCount() {
    return arrayList.size();
  }

  public static class MyViewHolder extends RecyclerView.ViewHolder {

    ItemMusicBinding binding;

    public MyViewHolder(@NonNull View itemView) {
      super(itemView);

      binding = ItemMusicBinding.bind(itemView);
    }
  }

  public interface MyAdapterClick {

    void playPause(MusicPlayerHelper musicPlayerHelper);

    void onClick(int position);

  }
}
