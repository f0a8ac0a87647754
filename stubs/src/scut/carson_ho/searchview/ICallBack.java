// Stand-in for Carson_Ho's SearchView search callback: told the typed text on the keyboard's search action.
package scut.carson_ho.searchview;

public interface ICallBack {
    void SearchAciton(String string);
}
