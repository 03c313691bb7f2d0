// Stand-in for MaterialShowcaseView's ShowcaseConfig: settings a sequence gives each of its items.
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {
    long delay;

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
