/*
 * Adds nothing to TennissLiveAdapter: it passes the odds rows and the context straight to its
 * constructor and inherits all row handling.
 */
package com.example.infotech.newcrick;

import android.content.Context;

import java.util.List;

/** The odds rows of a match's MatchOdds tab: TennishLive's rows, with their stake calculator. */
public class LiveMatchAdapter extends TennissLiveAdapter {

    public LiveMatchAdapter(List<TennisLiveList> livelist, Context mCtx) {
        super(livelist, mCtx);
    }
}
