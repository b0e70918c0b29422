/*
 * Reads the endpoint settings from the property file in args[0] and then makes three REST calls in
 * a fixed order. Each call is a send whose Response goes straight to the matching get*Response
 * reader. The job id returned by the schedule reply is the only value passed on, and it is the
 * input to the progress enquiry.
 */
package hk.gov.dranetor.spica.notification.client.restful;

import hk.gov.dranetor.common.utils.PropertiesUtils;
import hk.gov.dranetor.spica.jaxb.jobprgsenq.JobProgressEnquiryResponse;
import hk.gov.dranetor.spica.jaxb.schedule.ScheduleResponse;
import hk.gov.dranetor.spica.jaxb.subsmain.MemberType;
import hk.gov.dranetor.spica.jaxb.subsmain.SubscriptionResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Example of NotificationRestfulClient: subscribes two addresses to a notification list, schedules
 * a REQUEST job for the list and enquires the job's progress. The only argument is the property
 * file that holds the *_RESTFUL_END_POINT settings.
 */
public class RestfulClientExample {

	public static void main(String[] args) throws Exception {
		// args[0] must be given; with no argument the array access throws before any request is
		// made.
		NotificationRestfulClient client = new NotificationRestfulClient(PropertiesUtils.loadPropertiesFile(args[0]));

		List<MemberType> members = new ArrayList<MemberType>();
		for (String address : new String[] { "tmchan@dranetor.gov.hk", "smwong@dranetor.gov.hk" }) {
			MemberType member = new MemberType();
			member.setChanAddr(address);
			members.add(member);
		}
		// The Response is read only once, by getSubscriptionResponse, because a response entity
		// can be read only once.
		SubscriptionResponse subscription = client.getSubscriptionResponse(
				client.sendSubscriptionRequest("CREATE", "example-list", members));
		System.out.println("Subscription: " + subscription.getResultCd() + " " + subscription.getResultMesg());

		ScheduleResponse schedule = client.getScheduleResponse(client.sendScheduleRequest(
				NotificationRestfulClient.REQUEST_TYPE, null, null, "example-list", null, "example-template", null));
		System.out.println("Schedule: " + schedule.getResultCd() + " " + schedule.getResultMesg() + ", job "
				+ schedule.getJobId() + " from " + schedule.getEstStartTimestamp() + " to " + schedule.getEstEndTimestamp());

		// The enquiry has to come after the schedule call, since its only input is the job id
		// taken from the schedule reply.
		JobProgressEnquiryResponse progress = client.getJobProgressEnquiryResponse(
				client.sendJobProgressEnquiryRequest(schedule.getJobId()));
		System.out.println("Progress: " + progress.getResultCd() + " " + progress.getResultMesg() + ", messages sent "
				+ progress.getMsgSent());
	}
}
