/*
 * Binds the create-my-music screen to a CreateMyMusicViewModel: three LiveData values from the
 * model drive the search field, the count label and the music list, while a title string is read
 * on each model change. setViewModel and the LiveData callbacks set bits in dirtyFlags and request
 * a rebind; executeBindings later takes those bits, re-reads only the affected values and writes
 * them to the views. The search field is two-way: typed text flows into the model's playlist name
 * through textWatcherCallback, and new values of that LiveData are written back into the field.
 */
package com.valsarex.coach.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valsarex.coach.R;
import com.valsarex.coach.databinding.adapter.RecyclerViewBindingsKt;
import com.valsarex.coach.mine.media.CreateMyMusicViewModel;

import java.util.List;

public class CreateMyMusicBinding2 extends CreateMyMusicBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts emptyLoader = null;

    /**
     * Maps view ids to slots 5 to 12 of the bindings array; slots 0 to 4 are found through their
     * binding tags instead.
     */
    private static final android.util.SparseIntArray viewIdsMap =
        new android.util.SparseIntArray();

    static {
        viewIdsMap.put(R.id.toolbar, 5);
        viewIdsMap.put(R.id.iv_clear, 6);
        viewIdsMap.put(R.id.rl_all, 7);
        viewIdsMap.put(R.id.iv_all_music, 8);
        viewIdsMap.put(R.id.tv_all, 9);
        viewIdsMap.put(R.id.rl_download, 10);
        viewIdsMap.put(R.id.iv_download_music, 11);
        viewIdsMap.put(R.id.tv_download, 12);
    }

    private final LinearLayout rootLayout;
    private final AppCompatEditText searchEdit;
    private final TextView titleText;
    private final TextView countText;
    private final RecyclerView musicList;
    /**
     * Runs when the search field's text changes and copies it into the model's playlist name
     * LiveData; if the model or that LiveData is null, the typed text is dropped.
     */
    private InverseBindingListener textWatcherCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            String language = TextViewBindingAdapter.getTextString(searchEdit);

            CreateMyMusicViewModel viewModel = CreateMyMusicBinding2.this.viewModel;
            if ((viewModel) != null) {

                androidx.lifecycle.MutableLiveData<String> searchText = viewModel.getPlaylistName();
                if ((searchText) != null) {

                    searchText.setValue(language);
                }

            }
        }
    };
    /**
     * Pending work bits: 0x1 added music, 0x2 available music, 0x4 playlist name (matching local
     * field ids 0, 1, 2), 0x8 a new view model, 0x10 a full rebind. It starts at -1, but the
     * constructor's invalidateAll replaces that with 0x10.
     */
    private long dirtyFlags = -1l;

    public CreateMyMusicBinding2(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, covering the five tagged views and the eight
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, emptyLoader,
                viewIdsMap));
    }

    private CreateMyMusicBinding2(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Passes 3 local fields, one per LiveData registered in executeBindings; id-mapped views
        // may be absent, so each slot is null-checked before casting.
        super(bindingComponent
            , root, 3
            , bindings[8] == null ? null : (ImageView) bindings[8]
            , bindings[6] == null ? null : (ImageView) bindings[6]
            , bindings[11] == null ? null : (ImageView) bindings[11]
            , bindings[7] == null ? null : (RelativeLayout) bindings[7]
            , bindings[10] == null ? null : (RelativeLayout) bindings[10]
            , bindings[5] == null ? null : (Toolbar) bindings[5]
            , bindings[9] == null ? null : (TextView) bindings[9]
            , bindings[12] == null ? null : (TextView) bindings[12]
        );

        this.rootLayout = (LinearLayout) bindings[0];

        // The tag held the marker used to find this view and is cleared once the view is captured.
        this.rootLayout.setTag(null);

        this.searchEdit = (AppCompatEditText) bindings[1];

        this.searchEdit.setTag(null);

        this.titleText = (TextView) bindings[2];

        this.titleText.setTag(null);

        this.countText = (TextView) bindings[3];

        this.countText.setTag(null);

        this.musicList = (RecyclerView) bindings[4];

        this.musicList.setTag(null);


        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);

        // Queues the first full pass, which is also the only one that installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // 0x10 alone matches every mask in executeBindings, so every view is refreshed and the
            // watcher is attached.
            dirtyFlags = 0x10L;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Only id 31, the same id setViewModel announces, is accepted; any other id returns false
        // and nothing is stored.
        if (31 == variableId) {


            setViewModel((CreateMyMusicViewModel) variable);
        } else {

            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(CreateMyMusicViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in every value mask, so a new model refreshes every view but does not
            // reattach the watcher.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes arriving during binding set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.MediaBean>> aliveMusicCount = null;
        List<com.valsarex.coach.model.MediaBean> aliveMusicCountGetValue = null;
        int aliveMusicCountGetValueSizeInt0 = 0;
        android.content.res.Resources countTextResources = null;
        java.lang.String aliveMusicCountText = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.MediaBean>> aliveMusicList = null;
        java.util.List<com.valsarex.coach.model.MediaBean> aliveMusicListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> searchText = null;
        java.lang.String searchTextGetValue = null;
        java.lang.String title = null;
        com.valsarex.coach.mine.media.CreateMyMusicViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means a full rebind, a new model or an added-music change. It re-registers the
            // LiveData so observation follows the current model; a null model registers null,
            // dropping the earlier observer.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        aliveMusicList = viewModel.getAddedMusic();
                    }
                    updateLiveDataRegistration(0, aliveMusicList);


                    if (aliveMusicList != null) {
                        aliveMusicListGetValue = aliveMusicList.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        aliveMusicCount = viewModel.getAvailableMusic();
                    }
                    updateLiveDataRegistration(1, aliveMusicCount);


                    if (aliveMusicCount != null) {
                        aliveMusicCountGetValue = aliveMusicCount.getValue();
                    }


                    // A null list counts as zero; with three songs the label becomes "3" followed
                    // by the musicUnit string.
                    aliveMusicCountGetValueSizeInt0 = aliveMusicCountGetValue != null ? aliveMusicCountGetValue.size() : 0;
                    countTextResources = countText.getResources();
                    // number of songs followed by the unit text
                    aliveMusicCountText = aliveMusicCountGetValueSizeInt0 + countTextResources.getString(R.string.musicUnit);
            }
            // The title is a plain value, not LiveData, so it refreshes only on a full rebind or a
            // new model.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        title = viewModel.getSongCountLabel();
                    }
            }
            // Reads the playlist name that is two-way bound to the search field.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        searchText = viewModel.getPlaylistName();
                    }
                    updateLiveDataRegistration(2, searchText);


                    if (searchText != null) {
                        searchTextGetValue = searchText.getValue();
                    }
            }
        }
        // A value set by textWatcherCallback also comes back here through the 0x4 bit.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.searchEdit, searchTextGetValue);
        }
        // The watcher is attached only when the 0x10 full-rebind bit is set.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, textWatcherCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.countText, aliveMusicCountText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Hands the added-music list, null when unavailable, to
            // RecyclerViewBindingsKt.setChipAdapter with the item_music_added row layout.
            RecyclerViewBindingsKt.setChipAdapter(this.musicList, aliveMusicListGetValue, R.layout.item_music_added, null, null, null);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMusicList((androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.MediaBean>>) object, fieldId);
            case 1 :
                return onChangeMusicCountList((androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.MediaBean>>) object, fieldId);
            case 2 :
                return onChangeSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMusicList(androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.MediaBean>> liveData, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the added list dirty; any other id returns false and changes
            // nothing.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeMusicCountList(androidx.lifecycle.MutableLiveData<java.util.List<com.valsarex.coach.model.MediaBean>> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

}
