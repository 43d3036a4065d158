// Stand-in: Material's TabLayoutMediator.TabConfigurationStrategy under the app's renamed name.
package tabs;

public interface ValueListener {
    void onItemSelected(Tab tab, int position);
}
