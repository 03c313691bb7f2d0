// Stand-in for MaterialShowcaseView's ShowcaseConfig: settings a sequence gives each of its items
// (delay and the mask colour, by default the library's translucent #dd335075).
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {
    long delay;
    int maskColour = 0xDD335075;

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
