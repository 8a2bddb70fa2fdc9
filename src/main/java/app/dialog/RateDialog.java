/*
 * Shows a rating prompt as a full-width dialog over a transparent window, with three cards that
 * each lead somewhere different. onCreate inflates the layout and confirms every required child
 * view exists. It then wraps those views in a CustomDialogueBinding and registers this dialog as
 * the click listener for the exit, rate and remind-later cards. onClick branches on the clicked
 * view's id, using the MainActivity kept by the constructor to launch the store page or close the
 * app's activities.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.home.HomeActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.icon.changer.customize.app.icon.shortcut.maker.R;
import com.icon.changer.customize.app.icon.shortcut.maker.databinding.CustomDialogueBinding;
import com.icon.changer.shortcut.maker.app.icon.activities.MainActivity;

public class RateDialog extends Dialog implements View.OnClickListener  {
    /**
     * Assigned only after onCreate has found every view, so it is null before then.
     */
    public CustomDialogueBinding views;
    /**
     * Serves as the launch context for the store intent and as the activity closed by the exit
     * card.
     */
    public MainActivity activity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a null parent the layout's own root is returned, and the binding below casts that
        // root to LinearLayout, so any other root type makes the cast throw ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.custom_dialogue,null,false);
        // Bind the layout's views; i tracks the id to report if one is missing
        int i= R.id.exitbtn;
        CardView exitbtn =view.findViewById(R.id.exitbtn);
        if (exitbtn !=null){
            i=R.id.linearlayout;
            LinearLayout linearLayout=view.findViewById(R.id.linearlayout);
            if (linearLayout!=null){
                i=R.id.maincardview;
                CardView cardview=view.findViewById(R.id.maincardview);
                if (cardview !=null){
                    i=R.id.questionanimation;
                    LottieAnimationView animation=view.findViewById(R.id.questionanimation);
                    if (animation !=null){
                        i=R.id.ratenow;
                        CardView ratenow =view.findViewById(R.id.ratenow);
                        if (ratenow !=null){
                            i=R.id.remindlaterbtn;
                            CardView remindbtn =view.findViewById(R.id.remindlaterbtn);
                            if (remindbtn !=null){
                                i=R.id.tv;
                                AppCompatTextView textView =view.findViewById(R.id.tv);
                                if(textView !=null){
                                    views=new CustomDialogueBinding((LinearLayout)view,exitbtn,linearLayout,cardview,animation,ratenow,remindbtn,textView);
                                    setContentView(view);
                                    // A transparent window background lets the layout's own cards
                                    // show in place of the default dialog frame.
                                    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    views.exitbtn.setOnClickListener(this);
                                    views.ratenow.setOnClickListener(this);
                                    views.remindlaterbtn.setOnClickListener(this);
                                    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i holding the id tried last, so a missing
        // ratenow card, for example, produces a message ending in that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public RateDialog(@NonNull MainActivity context, HomeActivity ad) {
        super(context);
        activity=context;
    }

    @Override
    public void onClick(View v) {
        // Opens this app's details page through a market: URI while the dialog stays open; if no
        // app on the device handles that URI, startActivity throws ActivityNotFoundException.
        if(v.getId() == R.id.ratenow){
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
        }
        else if (v.getId() == R.id.exitbtn){
            // finishAffinity closes this activity and those below it in the task that share its
            // affinity.
            activity.finishAffinity();
        }
        else if (v.getId() ==R.id.remindlaterbtn){
            dismiss();
        }

    }
}
