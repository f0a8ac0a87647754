// Stand-in for Carson_Ho's SearchView back callback: called by the back button.
package scut.carson_ho.searchview;

public interface bCallBack {
    void BackAciton();
}
