// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase) FancyShowCaseQueue: shows showcases one after another, the next when the current one is hidden.
package me.toptas.fancyshowcase;

import java.util.LinkedList;
import java.util.Queue;

public class FancyShowCaseQueue {
    private final Queue<FancyShowCaseView> queue = new LinkedList<>();

    public FancyShowCaseQueue add(FancyShowCaseView showCaseView) {
        queue.add(showCaseView);
        return this;
    }

    public void show() {
        FancyShowCaseView next = queue.poll();
        if (next == null) {
            return;
        }
        next.setOnHidden(new Runnable() {
            @Override
            public void run() {
                show();
            }
        });
        next.show();
    }
}
