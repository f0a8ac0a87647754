package com.example.countrybuild.fragment;

/**
 * 友情推荐: the list of FragmentPartyNew for category "2".
 */
public class FragmentRecommend extends FragmentPartyNew {

    public FragmentRecommend() {
        categoryId = "2";
    }
}
