/*
 * Stores the selected page index in GuruGranthPagerAct.currentPage so the activity can tell which
 * page is shown; scroll callbacks are ignored.
 */
package com.belvonia.sikhmedia;

class PagePositionListener
    implements android.support.v4.view.ViewPager.OnPageChangeListener
{

    PagePositionListener(GuruGranthPagerAct pageract)
    {
        super();
        owner = pageract;
    }

    public void onPageSelected(int i)
    {
        owner.currentPage = i;
    }

    public void onPageScrolled(int i, float f, int j)
    {
    }

    public void onPageScrollStateChanged(int i)
    {
    }

    final GuruGranthPagerAct owner;
}
