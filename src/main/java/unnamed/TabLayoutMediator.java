/*
 * Keeps a TabLayout and a ViewPager2 in step. populateTabs rebuilds every tab from the adapter's
 * item count, lets the strategy configure each one, then selects the tab for the pager's current
 * page; AdapterDataObserver calls it on each adapter change. ViewPagerOnTabSelectedListener moves
 * the pager when a tab is picked. TabLayoutOnPageChangeCallback moves the tab selection and
 * indicator as pages scroll or settle.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutMediator {
    public RecyclerView.AdapterDataObserver adapterDataObserver;
    public boolean attached;
    /**
     * populateTabs reads this adapter; while it is null, the tab layout is only cleared.
     */
    public RecyclerView.Adapter<?> adapter;
    public TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback;
    public TabLayout.OnTabSelectedListener tabSelectedListener;
    
    public final TabLayout tabLayout;
    public final TabConfigurationStrategy tabConfigurationStrategy;
    public final ViewPager2 viewPager;

    public TabLayoutMediator(TabLayout tabLayout,
                             ViewPager2 viewPager,
                             TabConfigurationStrategy tabConfigurationStrategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tabConfigurationStrategy = tabConfigurationStrategy;
    }

    /**
     * Tabs are added with selection off, so building them does not move the pager; selection
     * happens once, at the end.
     */
    public void populateTabs() {
        tabLayout.removeAllTabs();
        if (adapter != null) {
            int i;
            int newItemCount = adapter.getItemCount();
            for (i = 0; i < newItemCount; ++i) {
                TabLayout.Tab tab = tabLayout.newTab();
                tabConfigurationStrategy.configureTab(tab, i);
                tabLayout.addTab(tab, false);
            }
            if (newItemCount > 0) {
                i = tabLayout.getTabCount() - 1;
                // The current page is clamped to the last tab, e.g. 3 tabs with current item 5
                // selects tab 2.
                int currItem = Math.min(viewPager.getCurrentItem(), i);
                if (currItem != tabLayout.getSelectedTabPosition()) {
                    TabLayout tabLayout = this.tabLayout;
                    TabLayout.Tab tabAt = tabLayout.getTabAt(currItem);
                    tabLayout.selectTab(tabAt, true);
                }
            }
        }
    }

    
    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        public final ViewPager2 viewPager;
        public final boolean smoothScroll;

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        public ViewPagerOnTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            ViewPager2 pager = this.viewPager;
            int tabPosition = tab.getPosition();
            boolean smooth = this.smoothScroll;
            // Throws while the pager is fake dragging instead of changing its page.
            if (pager.isFakeDragging()) {
                throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
            }
            pager.setCurrentItem(tabPosition, smooth);
        }
    }

    
    public static class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        /**
         * Held weakly, so this callback does not by itself keep the TabLayout reachable.
         */
        public final WeakReference<TabLayout> tabLayoutRef;
        /**
         * previousScrollState holds the newest scroll state and scrollState the one before it; 0
         * is idle, 1 dragging, 2 settling.
         */
        public int previousScrollState;
        public int scrollState;

        public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
            this.tabLayoutRef = new WeakReference<>(tabLayout);
            this.previousScrollState = 0;
            this.scrollState = 0;
        }

        @Override
        public void onPageSelected(int position) {
            TabLayout tabLayout = this.tabLayoutRef.get();
            // Skips positions that are already selected or lie past the last tab.
            if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
                int state = this.previousScrollState;
                // The indicator moves with the selection only when the pager is idle, or settling
                // straight from idle as after a jump set from code. During a drag, onPageScrolled
                // moves it instead.
                boolean updateIndicator = state == 0 || (state == 2 && this.scrollState == 0);
                tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            this.scrollState = this.previousScrollState;
            this.previousScrollState = state;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            TabLayout tabLayout = this.tabLayoutRef.get();
            if (tabLayout != null) {
                int state = this.previousScrollState;
                // Text updates unless settling follows a state other than dragging, and the
                // indicator is left alone when settling straight from idle. For example, states 0
                // then 2 give false for both flags, while 1 then 2 give true for both.
                tabLayout.setScrollPosition(position, positionOffset, state != 2 || this.scrollState == 1, (state == 2 && this.scrollState == 0) ? false : true);
            }
        }
    }

    
    public interface TabConfigurationStrategy {
        /**
         * Called once per position each time the tabs are rebuilt, on a fresh tab before it is
         * added.
         */
        void configureTab(TabLayout.Tab tab, int position);
    }

    
    /**
     * Any change, whatever its range, triggers a full rebuild through populateTabs.
     */
    public class AdapterDataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            populateTabs();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            populateTabs();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            populateTabs();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            populateTabs();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            populateTabs();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            populateTabs();
        }
    }
}
