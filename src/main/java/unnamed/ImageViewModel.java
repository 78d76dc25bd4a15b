package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * The image list screen's selection, kept across configuration changes: the images picked, in
 * the order they were picked, and the live list the screen observes.
 */
public final class ImageViewModel extends ViewModel {
    public final ArrayList<ImageItem> selectedItems = new ArrayList<>();
    public final MutableLiveData<ArrayList<ImageItem>> selectedLiveData = new MutableLiveData<>(selectedItems);
}
