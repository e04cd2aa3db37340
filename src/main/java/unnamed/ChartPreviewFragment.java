package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * The first commit's chart preview screen as its failure handler (ChartPreviewFailureHandler) sees
 * it: a fragment holding its view binding (a ProgressPdfBinding while its view exists, else null).
 */
public class ChartPreviewFragment extends Fragment {
    /** The companion constant the screen's pieces read first. */
    public static final int DEFAULT_INDEX = 0;

    public ViewBinding binding;
}
