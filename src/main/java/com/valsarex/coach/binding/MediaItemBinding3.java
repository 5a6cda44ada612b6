/*
 * Binds one media row. It shows the cover, name, author, download state and progress from a
 * MediaBean, highlights the row when it equals the selected media, and forwards taps to a
 * MediaClickCallback. Setters set bits 0x1 media, 0x2 position, 0x4 listener and 0x8 selected
 * media, and invalidateAll sets 0x10. executeBindings refreshes texts and images for 0x11 and the
 * colours for 0x19. Bits from 0x20 upward are set only on the local copy of the flags during one
 * pass, to record which branch was taken.
 */
package com.valsarex.coach.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.BindingAdaptersKt;
import com.valsarex.coach.listener.ItemClickListener;
import com.valsarex.coach.mine.media.MediaClickCallback;
import com.valsarex.coach.model.MediaBean;

public class MediaItemBinding3 extends MediaItemBinding2 implements ItemClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps fl_cover to slot 7 of the 8-slot bindings array; the other views are found by tag.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    private final ImageView coverImageView;

    private final TextView downloadTextView;

    private final TextView progressTextView;

    private final TextView authorTextView;

    /**
     * Attached to imageView; reports source id 2.
     */
    private final View.OnClickListener mCallback4;

    /**
     * Attached to the root layout; reports source id 1.
     */
    private final View.OnClickListener mCallback2;

    static {
        VIEWS_WITH_IDS.put(R.id.fl_cover, 7);
    }

    public MediaItemBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags  = this.dirtyFlags;
            this.dirtyFlags  = 0;
        }
        MediaBean media = this.media;
        MediaBean selectedMedia = this.selectedMedia;
        Drawable stateDrawable = null;
        boolean showDownloadIcon = false;
        boolean downloaded;
        int state;
        boolean stateOne;
        int authorColor;
        String author;
        String cover;
        String showDownloadProgress;
        String downloadText;
        boolean notDownloaded;
        int nameColor;
        String name;
        // 0x19 means the media changed, the selected media changed or a full refresh is pending;
        // position or listener changes alone skip all value work.
        if ((dirtyFlags & 0x19L) != 0) {
            long mediaDirty = dirtyFlags & 0x11L;
            if (mediaDirty != 0) {
                if (media != null) {
                    author = media.getAuthor();
                    downloaded = media.getDownloaded();
                    cover = media.getCover();
                    showDownloadProgress = media.getShowDownloadProgress();
                    name = media.getName();
                    state = media.getState();
                    downloadText = media.getDownloadText();
                } else {
                    author = null;
                    cover = null;
                    showDownloadProgress = null;
                    name = null;
                    downloadText = null;
                    state = 0;
                    downloaded = false;
                }
                // A downloaded item hides its download and progress texts and shows imageView
                // instead; a missing media counts as not downloaded.
                notDownloaded = !downloaded;
                stateOne = state == 1;
                // Records the state branch in the local flags: 0x40 for state 1 and 0x20 for any
                // other state, which the drawable choice below checks.
                if (mediaDirty != 0) {
                    if (stateOne) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                author = null;
                cover = null;
                showDownloadProgress = null;
                name = null;
                downloadText = null;
                state = 0;
                downloaded = false;
                notDownloaded = false;
                stateOne = false;
            }
            // the selected item is highlighted
            boolean selected;
            // Uses MediaBean.equals, so an equal copy of this item held as the selected media also
            // highlights it; a null media is never selected.
            if (media != null) {
                selected = media.equals(selectedMedia);
            } else {
                selected = false;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            }
            // Selected rows use the accent colour for both texts; otherwise the author gets the
            // secondary text colour and the name the main text colour.
            authorColor = selected ? ViewDataBinding.getColorFromResource(this.authorTextView, R.color.colorAccent)
                    : ViewDataBinding.getColorFromResource(this.authorTextView, R.color.colorSecondaryText);
            nameColor = selected ? ViewDataBinding.getColorFromResource(this.nameView, R.color.colorAccent)
                    : ViewDataBinding.getColorFromResource(this.nameView, R.color.colorMainText);
        } else {
            name = null;
            downloadText = null;
            author = null;
            cover = null;
            showDownloadProgress = null;
            notDownloaded = false;
            state = 0;
            downloaded = false;
            nameColor = 0;
            stateOne = false;
            authorColor = 0;
        }
        // Worked cases: state 1 or state 4 picks ic_download_state, while state 2 sets 0x20 but
        // fails state == 4 and gets ic_pause_state. A null media counts as state 0 and so also
        // gets the pause drawable.
        if ((dirtyFlags & 0x20L) != 0 && state == 4) {
            showDownloadIcon = true;
        }
        long mediaDirty = dirtyFlags & 0x11L;
        // The drawable is only resolved when the media or a full refresh is pending, matching the
        // block that applies it.
        if (mediaDirty != 0) {
            if (stateOne) {
                showDownloadIcon = true;
            }
            if (mediaDirty != 0) {
                dirtyFlags |= showDownloadIcon ? 0x400L : 0x200L;
            }
            stateDrawable = ViewDataBinding.getDrawableFromResource(this.downloadTextView,
                    showDownloadIcon ? R.drawable.ic_download_state : R.drawable.ic_pause_state);
        }
        // Listeners are attached only on a full refresh; clicks read position and presenter from
        // the fields at click time, so changing those needs no redraw.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageView.setOnClickListener(mCallback4);
            this.rootLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdaptersKt.setVisible(this.imageView, downloaded);
            BindingAdaptersKt.loadImage(this.coverImageView, cover, Integer.valueOf(R.drawable.ic_music));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.downloadTextView, stateDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadTextView, downloadText);
            BindingAdaptersKt.setVisible((View) this.downloadTextView, notDownloaded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressTextView, showDownloadProgress);
            BindingAdaptersKt.setVisible((View) this.progressTextView, notDownloaded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTextView, author);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
        // Colours are reapplied even when only the selected media changed, without rebinding the
        // row's other views.
        if ((dirtyFlags & 0x19L) != 0) {
            this.authorTextView.setTextColor(authorColor);
            this.nameView.setTextColor(nameColor);
        }
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        // Source id 1 comes from the root layout and reports an item click; source id 2 comes from
        // imageView and reports a selection. Without a presenter, the tap is dropped.
        switch(sourceId) {
            case 1: {
                final Integer position = this.position;
                final MediaClickCallback presenter = this.presenter;
                if (presenter != null) {
                    presenter.onItemClick(position);
                }
                break;
            }
            case 2: {
                final Integer position = this.position;
                final MediaClickCallback presenter = this.presenter;
                if (presenter != null) {
                    presenter.onItemSelected(position);
                }
                break;
            }
        }
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    private MediaItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the cover frame (slot 7), imageView (slot 3) and nameView (slot
        // 5), which is why those two are tagged below through inherited fields.
        super(bindingComponent, view, 0
                , (FrameLayout) bindings[7]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
        );
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImageView = (ImageView) bindings[1];
        this.coverImageView.setTag(null);
        this.downloadTextView = (TextView) bindings[2];
        this.downloadTextView.setTag(null);
        this.progressTextView = (TextView) bindings[4];
        this.progressTextView.setTag(null);
        this.authorTextView = (TextView) bindings[6];
        this.authorTextView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(view);
        // Both callbacks are created before invalidateAll so the first pass can attach them.
        this.mCallback4 = new ItemClickListener(this, 2);
        this.mCallback2 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10, which lies inside both 0x11 and 0x19, so the next pass refreshes every
            // view and attaches the listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 26, 33, 8 and 3 map to the media, position, listener and selected media; other ids
        // return false.
        if (26 == variableId) {
            setMedia((MediaBean) variable);
        }
        else if (33 == variableId) {
            setPosition((Integer) variable);
        }
        else if (8 == variableId) {
            setListener((MediaClickCallback) variable);
        }
        else if (3 == variableId) {
            setSelectedMedia((MediaBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelectedMedia(MediaBean selectedMedia) {
        this.selectedMedia = selectedMedia;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setListener(MediaClickCallback presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setMedia(MediaBean media) {
        this.media = media;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}
