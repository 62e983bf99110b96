package com.belvonia.sikhmedia;

class PagePositionListener
    implements android.support.v4.view.cs
{

    PagePositionListener(PagerAct pageract)
    {
        super();
        owner = pageract;
    }

    public void a(int i)
    {
        owner.savedPosition = i;
    }

    public void a(int i, float f, int j)
    {
    }

    public void b(int i)
    {
    }

    final PagerAct owner;
}
