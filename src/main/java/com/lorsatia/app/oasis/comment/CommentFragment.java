/*
 * Builds the comment wall screen and keeps, in package-visible fields, the state that its
 * listeners and callbacks share. onCreateView creates the repository, an adapter over the
 * repository's message list, and the scroll, refresh and send listeners, then starts the first
 * load. Every load goes through loadMessages, which raises the loading flag that
 * MessagesLoadedCallback lowers and CommentScrollListener checks before it asks for another page.
 */
package com.lorsatia.app.oasis.comment;

import android.databinding.DataBindingUtil;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.wo.prod.R;
import com.bumptech.glide.Glide;
import com.lorsatia.app.oasis.adapter.CommentAdapter;
import com.lorsatia.app.oasis.binding.CommentFragmentBinding;
import com.lorsatia.app.oasis.content.MessageRepository;
import com.lorsatia.app.oasis.model.UserProfile;
import com.lorsatia.app.oasis.session.SessionManager;

/**
 * The comment wall: pages of messages, newest first, pulled to refresh, the next page at the end of
 * the list, and a message sent as the logged-in member.
 */
public class CommentFragment extends Fragment {

    CommentFragmentBinding binding;
    MessageRepository repository;
    CommentAdapter adapter;
    /**
     * Null when nobody is logged in; the send listener then shows a login alert instead of
     * sending.
     */
    UserProfile member;
    boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mvvm_fragment_comment, container, false);
        member = SessionManager.getInstance().getMember();
        repository = new MessageRepository(getActivity());
        adapter = new CommentAdapter(getActivity(), repository.getMessages());
        binding.commentRecyclerView.setAdapter(adapter);
        binding.commentRecyclerView.setOnScrollListener(new CommentScrollListener(this));
        binding.swipeLayout.setOnRefreshListener(new CommentRefreshListener(this));
        binding.sendButton.setOnClickListener(new SendMessageClickListener(this));

        // A null or empty picture address falls back to the bundled placeholder drawable.
        if (member != null && member.getProfilePic() != null && !member.getProfilePic().equals(""))
            Glide.with(getActivity()).load(member.getProfilePic()).into(binding.userBigHead);
        else
            Glide.with(getActivity()).load(Integer.valueOf(R.drawable.comment_photo_bg)).into(binding.userBigHead);

        loadMessages(true);
        return binding.getRoot();
    }

    /**
     * With refresh true the wall starts again from the first page; with false the next page is
     * requested.
     */
    void loadMessages(boolean refresh) {
        loading = true;
        repository.loadMessages(new MessagesLoadedCallback(this), refresh);
    }
}
